/*
 * Labels the tabs of a TabLayoutMediator and also holds two static helpers: bounded integer
 * scaling and a lookup from status codes to names.
 */
package app.background;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabTitleProvider implements TabLayoutMediator.TabConfigurationStrategy {
    public static int scaleWithMinimum(int value, int multiplier, int divisor, int offset, int minimum) {
        // Example: value 10, multiplier 3, divisor 4, offset 1, minimum 5 gives 30/4 = 7 after
        // truncation, plus 1 is 8.
        return Math.max(value * multiplier / divisor + offset, minimum);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Static read of the host fragment's field; the value is unused.
        int tabIndex = DownloadedStuffFragment.TAB_INDEX;
        if (position == 0) {
            tab.setText("My Themes");
            return;
        }
        if (position == 1) {
            tab.setText("My Stickers");
        } else {
            tab.setText("My Themes");
        }
    }

    public static String statusName(int registerStatus) {
        if (registerStatus == 1) {
            return "ATTEMPT_MIGRATION";
        }
        if (registerStatus == 2) {
            return "NOT_GENERATED";
        }
        if (registerStatus == 3) {
            return "UNREGISTERED";
        }
        if (registerStatus == 4) {
            return "REGISTERED";
        }
        // Codes outside 1 to 5 return the text "null", not a null reference.
        if (registerStatus != 5) {
            return "null";
        }
        return "REGISTER_ERROR";
    }
}
