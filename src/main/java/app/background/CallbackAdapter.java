/*
 * Implements four unrelated callbacks on one target object, and each method casts it to the type
 * it expects: a HomeScreenFragment, an AdBaseActivity, a CategoryThemeFragment or a
 * CountDownLatch. Calling a method on an instance built with a different kind of target throws
 * ClassCastException.
 */
package app.background;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CategoryThemeActivity;

import app.ads.AdBaseActivity;
import app.ads.AdFinishCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import app.category.CategoryModel;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter
        implements AdFinishCallback,
        Continuation,
        TabLayoutMediator.TabConfigurationStrategy,
        OnUserEarnedRewardListener {
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onAdFinished() {
        Fragment fragment = (HomeScreenFragment) target;
        int code = HomeScreenFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Opens CategoryThemeActivity on its first page. requireContext throws
        // IllegalStateException if the fragment is not attached.
        Intent intent = new Intent(fragment.requireContext(), CategoryThemeActivity.class);
        intent.putExtra("currentViewpagerItem", 0);
        fragment.requireContext().startActivity(intent);
    }

    /**
     * Needs an AdBaseActivity target, and keeps the earned RewardItem in that activity's
     * interstitialAd field.
     */
    @Override
    public void onUserEarnedReward(RewardItem interstitialAd) {
        ((AdBaseActivity) target).interstitialAd = interstitialAd;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        CategoryThemeFragment fragment = (CategoryThemeFragment) target;
        int code = CategoryThemeFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ArrayList list = fragment.categoryList;
        // A null categoryList means the late-initialised list was never set, and this call throws
        // UninitializedPropertyAccessException naming it.
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryList");
            throw null;
        }
        // The keyword is read before the switch, so a position past the end of the list throws
        // IndexOutOfBoundsException even for tabs without a prefix.
        String keyword = ((CategoryModel) list.get(position)).getApiKeyword();
        String prefix;
        // Only positions 0 to 4, 6, 8, 9, 11, 15, 18, 20 and 22 get a fixed prefix ending in a
        // space. For example, tab 6 shows the prefix plus the keyword, while tab 5 or 7 shows the
        // keyword alone.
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
                tab.setText(keyword);
                return;
        }
        tab.setText(prefix + keyword);
    }

    @Override
    public Object then(Task task) {
        // Counts the latch down once per call without looking at the task, and returns null as the
        // continuation result.
        CountDownLatch latch = (CountDownLatch) target;
        latch.countDown();
        return null;
    }
}
