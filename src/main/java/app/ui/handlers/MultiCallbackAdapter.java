package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import app.adapters.TabFragmentAdapter;
import app.adapters.ThemeListAdapter;
import app.ads.AdPresenter;
import app.async.Continuation;
import app.async.Task;
import app.billing.PurchaseClient;
import app.databinding.SettingsBinding;
import app.eventstore.EventConfig;
import app.eventstore.EventStore;
import app.eventstore.EventWithContext;
import app.eventstore.MetadataConsumer;
import app.eventstore.RetryStrategy;
import app.eventstore.StoredEvent;
import app.eventtype.EventType;
import app.resources.ColorResources;
import app.runtime.Intrinsics;
import app.support.Preconditions;
import app.tasks.TaskHandler;
import app.transport.EventMetadata;
import app.transport.EventScope;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.suke.widget.SwitchButton;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonSubThemeActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CustomThemeActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PreferenceScreenActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

/**
 * Serves several callback interfaces at once. Each method casts owner and payload to its own
 * types, so an instance only works for the callback it was built for; any other method throws
 * ClassCastException.
 */
public final class MultiCallbackAdapter implements TabLayoutMediator.TabConfigurationStrategy, SwitchButton.d_2, Continuation,
        AdPresenter.DismissCallback, EventStore.Mapper, NestedScrollView.c_2 {
    public final Object owner; // first captured value; its type depends on the callback in use
    public final Object payload; // second captured value; its type depends on the callback in use

    public MultiCallbackAdapter(Object o, Object o2) {
        owner = o;
        payload = o2;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        TabFragmentAdapter adapter = (TabFragmentAdapter) owner;
        CustomThemeActivity activity = (CustomThemeActivity) payload;
        Intrinsics.checkNotNullParameter("$adapter", adapter);
        Intrinsics.checkNotNullParameter("this$0", activity);

        // position indexes both lists, so the title and icon lists must each hold at least as many
        // entries as there are tabs.
        Object title = adapter.fragmentTitleList.get(position);
        Intrinsics.checkNotNullExpressionValue("fragmentTitleList[position]", title);
        tab.a((String) title);

        Object icon = adapter.tabIconList.get(position);
        Intrinsics.checkNotNullExpressionValue("tabIconList[position]", icon);
        // The icon entry is a resource id, resolved against the activity below.
        int resId = ((Number) icon).intValue();

        tab.a = ColorResources.Colors.resolve(activity, resId);
        TabLayout parent = tab.g;

        if (parent.V == 1 || parent.b0 == 2) {
            parent.p(true);
        }

        if (tab.h != null) {
            tab.h.d();
        }
    }

    @Override
    public void c(NestedScrollView scrollView, int scrollY) {
        NestedScrollView parentScroll = (NestedScrollView) owner;
        FloatingActionButton fab = (FloatingActionButton) payload;

        // Needs at least one child; with none, getChildAt returns null and this line throws.
        View lastChild = scrollView.getChildAt(0);
        int bottom = lastChild.getBottom();
        int parentHeight = parentScroll.getHeight();
        boolean isAtBottom = bottom <= scrollY + parentHeight;

        if (isAtBottom) {
            if (fab != null) {
                int visibility = fab.getVisibility();
                // 0 is View.VISIBLE and 8 is View.GONE; only the opposite state is switched, so an
                // INVISIBLE (4) button is left alone.
                if (visibility == 0) {
                    fab.setVisibility(8);
                }
            }
        } else {
            if (fab != null) {
                int visibility = fab.getVisibility();
                if (visibility == 8) {
                    fab.setVisibility(0);
                }
            }
        }
    }

    @Override
    public Object then(Task task) {
        Context mApp = (Context) owner;
        Intent intent = (Intent) payload;

        // A result of 402 continues through PurchaseClient; any other result keeps the task.
        return ((Integer) task.getResult()).intValue() == 402
                ? PurchaseClient.connect(mApp, intent).execute(new TaskHandler(), new RetryStrategy(3))
                : task;
    }

    @Override
    public void onDismissed() {
        ThemeListAdapter adapter = (ThemeListAdapter) owner;
        Theme theme = (Theme) payload;
        Intrinsics.checkNotNullParameter("this$0", adapter);

        Context context = adapter.activity;
        Intent intent = new Intent(context, CommonSubThemeActivity.class);
        intent.putExtra("themeZip", theme.getZipFile());
        intent.putExtra("themeID", String.valueOf(theme.getId()));
        intent.putExtra("name", theme.getThemeName());
        intent.putExtra("themeSmallPreview", theme.getBigImages());
        intent.putExtra("keyboardTopbarIconColor", theme.getKeyboardTopbarIconColor());
        intent.putExtra("allKeyboardTextColor", theme.getAllKeyboardTextColor());
        intent.putExtra("menuCardBackgroundColor", theme.getMenuCardBackgroundColor());
        intent.putExtra("menuLayoutBackgroundColor", theme.getMenuLayoutBackgroundColor());
        intent.putExtra("menuCardIconTintColor", theme.getMenuCardIconTintColor());
        intent.putExtra("suggestionTextColor", theme.getSuggestionTextColor());
        intent.putExtra("popupTextColor", theme.getPopupTextColor());
        context.startActivity(intent);
    }

    @Override
    public Object apply(Object database) {
        EventStore store = (EventStore) this.owner;
        EventScope scope = (EventScope) this.payload;
        SQLiteDatabase db = (SQLiteDatabase) database;

        EventConfig config = store.config;

        ArrayList<StoredEvent> pending = store.queryEvents(db, scope, config.limit());
        EventType[] types = EventType.values();
        int count = types.length;

        int i = 0;
        while (i < count) {
            EventType eventType = types[i];
            if (eventType != scope.excludedType()) {
                // Example: with limit 100 and 70 pending, the next type is asked for at most 30;
                // at 0 remaining the loop stops.
                int remaining = config.limit() - pending.size();
                if (remaining <= 0) break;
                pending.addAll(store.queryEvents(db, scope.withType(eventType), remaining));
            }
            i++;
        }

        HashMap<Long, Set<EventStore.MetadataEntry>> metadataMap = new HashMap<Long, Set<EventStore.MetadataEntry>>();
        // Ids 4, 7, 9 give event_id IN (4,7,9). With no pending events it becomes event_id IN (),
        // which SQLite accepts and which matches nothing.
        StringBuilder query = new StringBuilder("event_id IN (");
        int size = pending.size();
        for (int j = 0; j < size; j++) {
            query.append(pending.get(j).id());
            if (j < size - 1) {
                query.append(',');
            }
        }
        query.append(')');

        EventStore.readCursor(
                db.query("event_metadata", new String[]{"event_id", "name", "value"}, query.toString(), null, null, null, null),
                new MetadataConsumer(metadataMap));

        // Events without metadata rows stay unchanged. The others are replaced in place through
        // the iterator, keeping list order.
        ListIterator<StoredEvent> iterator = pending.listIterator();
        while (iterator.hasNext()) {
            StoredEvent event = iterator.next();
            if (!metadataMap.containsKey(event.id())) continue;
            EventMetadata.Builder metadata = event.metadata().toBuilder();
            for (EventStore.MetadataEntry entry : metadataMap.get(event.id())) {
                metadata.add(entry.key, entry.value);
            }
            // The replacement keeps id and scope and adds the stored entries to the event's
            // existing metadata.
            iterator.set(new EventWithContext(event.id(), event.scope(), metadata.build()));
        }

        return pending;
    }

    @Override
    public void b(boolean isOn) {
        PreferenceScreenActivity activity = (PreferenceScreenActivity) owner;
        SettingsBinding binding = (SettingsBinding) payload;
        int i = PreferenceScreenActivity.ZERO;
        Intrinsics.checkNotNullParameter("this$0", activity);
        Intrinsics.checkNotNullParameter("$this_apply", binding);
        ImageView target = binding.iconThree;
        if (isOn) {
            SharedPreferences sp = activity.getSharedPreferences("MySF", 0);
            Intrinsics.checkNotNullExpressionValue("getSharedPreferences(name, Context.MODE_PRIVATE)", sp);
            SharedPreferences.Editor editor = sp.edit();
            Intrinsics.checkNotNullExpressionValue("sharedPreferences.edit()", editor);
            editor.putBoolean("key_popup", true);
            // apply writes to disk asynchronously, but the new value is visible in memory at once.
            editor.apply();
            target.setImageDrawable(Preconditions.getDrawable(activity, R.drawable.fake_switch_btn));
        } else {
            SharedPreferences sp2 = activity.getSharedPreferences("MySF", 0);
            Intrinsics.checkNotNullExpressionValue("getSharedPreferences(name, Context.MODE_PRIVATE)", sp2);
            SharedPreferences.Editor editor2 = sp2.edit();
            Intrinsics.checkNotNullExpressionValue("sharedPreferences.edit()", editor2);
            editor2.putBoolean("key_popup", false);
            editor2.apply();
            target.setImageDrawable(Preconditions.getDrawable(activity, R.drawable.fake_switch_btn_off));
        }
    }
}
