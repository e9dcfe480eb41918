package app.background;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.messaging.FirebaseMessaging;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CategoryThemeActivity;

import app.ads.AdBaseActivity;
import app.ads.AdFinishCallback;
import app.ads3.AdHandle;
import app.callbacks.ResultCallback;
import app.category.CategoryModel;
import app.navigation.BottomNavView;
import app.text.TextHelpers;
import app.work.Task;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import pg.j_2;

/**
 * One adapter serves several single-method interfaces. Each method casts target to the type it
 * needs, so target must match the interface this instance is handed to, or the cast throws
 * ClassCastException.
 */
public final class CallbackAdapter
        implements AdFinishCallback,
        BottomNavView.ActivityRef,
        ma.b_2,
        b8.a_2,
        b8.e_2,
        Task,
        TabLayoutMediator.TabConfigurationStrategy,
        b6.m_2 {
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void openCategoryTheme() {
        Fragment fragment = (HomeScreenFragment) target;
        int code = HomeScreenFragment.DEFAULT_CODE;
        j_2.f("this$0", fragment);
        Intent intent = new Intent(fragment.requireContext(), CategoryThemeActivity.class);
        // Always opens the category screen on its first page, index 0.
        intent.putExtra("currentViewpagerItem", 0);
        fragment.requireContext().startActivity(intent);
    }

    /**
     * Starts a sync only when auto-init is enabled, subscriber.h.a() is non-null, and no run is
     * flagged.
     */
    @Override
    public void b(Object result) {
        FirebaseMessaging messaging = (FirebaseMessaging) target;
        nb.f0_2 subscriber = (nb.f0_2) result;
        com.google.firebase.messaging.a_2 sharedState = FirebaseMessaging.m;
        FirebaseMessaging.a_2 autoInit = messaging.g;
        boolean autoInitEnabled;
        synchronized (autoInit) {
            autoInit.a();
            Boolean enabled = autoInit.c;
            // the auto-init object belongs to this messaging instance
            autoInitEnabled = enabled != null ? enabled.booleanValue() : messaging.a.g();
        }
        if (autoInitEnabled && subscriber.h.a() != null) {
            boolean syncRunning;
            // The flag is read under the subscriber's own lock.
            synchronized (subscriber) {
                syncRunning = subscriber.g;
            }
            if (!syncRunning) {
                subscriber.f(0L);
            }
        }
    }

    @Override
    public void setTarget(AdHandle interstitialAd) {
        ((AdBaseActivity) target).interstitialAd = interstitialAd;
    }

    /**
     * Position must be a valid index into categoryList.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        CategoryThemeFragment fragment = (CategoryThemeFragment) target;
        int code = CategoryThemeFragment.DEFAULT_CODE;
        j_2.f("this$0", fragment);
        ArrayList list = fragment.categoryList;
        if (list == null) {
            j_2.l("categoryList");
            throw null;
        }
        String keyword = ((CategoryModel) list.get(position)).getApiKeyword();
        String prefix;
        // Only the listed positions get a prefix. Every other position, such as 5, 7 or 10, gets
        // the bare keyword. Each prefix ends with a space that separates it from the keyword.
        switch (position) {
            case 0:
                prefix = "\ud83e\udd29 ";
                break;
            case 1:
                prefix = "\ud83c\udf8a ";
                break;
            case 2:
                prefix = "\ud83d\udc51 ";
                break;
            case 3:
                prefix = "\ud83c\udfb2 ";
                break;
            case 4:
                prefix = "\ud83c\udfae ";
                break;
            case 6:
                prefix = "\ud83d\udd25 ";
                break;
            case 8:
                prefix = "\ud83d\ude38 ";
                break;
            case 9:
                prefix = "\u2665\ufe0f ";
                break;
            case 11:
                prefix = "\ud83c\udf38 ";
                break;
            case 15:
                prefix = "\ud83d\udc36 ";
                break;
            case 18:
                prefix = "\ud83d\udc20 ";
                break;
            case 20:
                prefix = "\ud83d\ude80 ";
                break;
            case 22:
                prefix = "\ud83d\udc7b ";
                break;
            default:
                tab.a(keyword);
                return;
        }
        TextHelpers.setPrefixedText(prefix, keyword, tab);
    }

    @Override
    public void f(ma.a_2 handler) {
        ja.a_2 proxy = (ja.a_2) target;
        // The type check and the registration run under one lock, so both see the same proxy.b.
        // While it is an ma.c_2, the handler is also kept in proxy.c.
        synchronized (proxy) {
            if (proxy.b instanceof ma.c_2) {
                proxy.c.add(handler);
            }
            proxy.b.f(handler);
        }
    }

    @Override
    public void run() {
        ResultCallback callback = (ResultCallback) target;
        j_2.f("$callback", callback);
        // The callbacks always fire in this fixed order.
        callback.onSuccess();
        callback.onComplete();
        callback.onFinished();
    }

    @Override
    public Object u(b8.g_2 task) {
        // The task argument is ignored. Each call counts the latch down once and returns null.
        CountDownLatch latch = (CountDownLatch) target;
        ExecutorService executor = na.q0_2.a;
        latch.countDown();
        return null;
    }
}
