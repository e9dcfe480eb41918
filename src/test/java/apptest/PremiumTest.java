/*
 * Covers the premium screen and the purchase path. The hub or the credits screen opens
 * PremiumActivity, which connects a billing client. The tests then call
 * PremiumPurchaseHandler.onPurchasesUpdated directly with BillingResult and Purchase objects they
 * build. The premium flag is read from the MySF shared preferences, and the theme screen built by
 * themeScreen shows whether unlock buttons are offered.
 */
package apptest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.ui.handlers.PremiumPurchaseHandler;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.AiCreditsActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonSubThemeActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PremiumActivity;

public class PremiumTest extends AppTest {
    @After
    public void stopKoin() {
        // Runs after each test, so state set up through AdsTestSupport in one test does not reach
        // the next.
        AdsTestSupport.reset();
    }

    static boolean premiumOn(Context c) {
        // A missing key reads as false, so a fresh install counts as unpaid.
        return c.getSharedPreferences("MySF", 0).getBoolean("isPremiumUser", false);
    }

    @Test
    public void premiumListsWhatTheStoreOffersAndBuyingWithoutAStoreStaysUnpaid() {
        BottomNavbarActivity hub = AdsTestSupport.hub();
        hub.findViewById(R.id.imgPro).performClick();
        PremiumActivity premium = AdsTestSupport.follow(hub, PremiumActivity.class).get();
        // Waits until the client has left CONNECTING, whether it connected or failed, so the
        // product list is in its final state before it is read.
        AdsTestSupport.waitFor(() -> premium.getBillingClient().getConnectionState() != BillingClient.ConnectionState.CONNECTING);

        // No store on this device: the billing client lists no products; the title keeps the default pack.
        assertEquals(0, ((RecyclerView) premium.findViewById(R.id.rvInAppProduct)).getAdapter().getItemCount());
        assertEquals("Buy 100 Credits", ((TextView) premium.findViewById(R.id.txtBuyCredits)).getText().toString());

        // "Buy" with nothing to buy starts no purchase: premium stays off, the screen stays open.
        premium.findViewById(R.id.rlBuyCredits).performClick();
        AdsTestSupport.idle();
        assertFalse(premiumOn(premium));
        assertFalse(premium.isFinishing());
        // Nothing was started by the tap, so no purchase flow was launched.
        assertNull(shadowOf(premium).getNextStartedActivity());

        // A purchase the store reports as cancelled changes nothing.
        BillingResult cancelled = BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.USER_CANCELED).build();
        // A handler built on the same activity receives the result directly; a cancelled code with
        // a null purchase list must neither credit nor show a toast.
        new PremiumPurchaseHandler(premium).onPurchasesUpdated(cancelled, null);
        AdsTestSupport.idle();
        assertFalse(premiumOn(premium));
        // No toast at all is shown, not even an error message.
        assertNull(ShadowToast.getLatestToast());

        // The close button leaves the screen.
        premium.findViewById(R.id.btnClosePremium).performClick();
        assertTrue(premium.isFinishing());
    }

    /** A theme's screen as the themes list opens it (a theme of the stand-in server). */
    static CommonSubThemeActivity themeScreen(Activity from) {
        // The theme's zip and its preview share one base path under the stub.base property and
        // differ only in extension.
        String files = System.getProperty("stub.base") + "files/themes/Trending/Sunny";
        Intent open = new Intent(from, CommonSubThemeActivity.class).putExtra("themeZip", files + ".zip")
                .putExtra("themeID", "7").putExtra("name", "Sunny").putExtra("themeSmallPreview", files + ".png");
        for (String colour : new String[] {"keyboardTopbarIconColor", "allKeyboardTextColor", "menuCardBackgroundColor",
                "menuLayoutBackgroundColor", "menuCardIconTintColor", "suggestionTextColor", "popupTextColor"}) {
            open.putExtra(colour, "#FFFFFF");
        }
        // setup() takes the activity through create, start, resume and visible; the idle then lets
        // the screen finish its queued work.
        CommonSubThemeActivity screen = Robolectric.buildActivity(CommonSubThemeActivity.class, open).setup().get();
        AdsTestSupport.idle();
        return screen;
    }

    @Test
    public void aPurchaseTurnsPremiumOnCreditsThePackAndHidesUnlockButtons() throws Exception {
        AiCreditsActivity credits = CreditsTest.openCredits();
        assertEquals("Credits : 0", CreditsTest.text(credits, R.id.txtCredits));
        // Unlock All is shown while the user is unpaid.
        assertEquals(View.VISIBLE, themeScreen(credits).findViewById(R.id.btnUnlockAll).getVisibility());
        credits.findViewById(R.id.llBuyPremium).performClick();
        ShadowActivity.IntentForResult request = shadowOf(credits).peekNextStartedActivityForResult();
        // The request is kept so that the premium screen's result can later be delivered back to
        // the credits screen under the same intent.
        assertEquals(987, request.requestCode);
        PremiumActivity premium = AdsTestSupport.follow(credits, PremiumActivity.class).get();

        // Unpaid until the store reports a purchase; here the test reports one, as Play Billing
        // would, to the listener the screen registers with its billing client.
        assertFalse(premiumOn(premium));
        // bronze_pack is the purchased product; the assertions below expect this purchase to add
        // 100 credits.
        Purchase bought = new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"" + premium.getPackageName()
                + "\",\"productId\":\"bronze_pack\",\"purchaseState\":0,\"purchaseToken\":\"token-1\"}", "sig");
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        new PremiumPurchaseHandler(premium).onPurchasesUpdated(ok, Collections.singletonList(bought));

        // The toast appears after background work, so it is polled.
        AdsTestSupport.waitFor(() -> "Purchase successful! Credits added.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(premiumOn(premium));
        // The stored credits JSON doubles as the failure message, so a mismatch shows its
        // contents.
        assertTrue(CreditsTest.stored(), CreditsTest.stored().contains("\"available_credits\":100"));

        // Three seconds later the screen closes with RESULT_OK; the credits screen shows the new balance.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(premium.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(premium).getResultCode());
        // Delivers the premium screen's RESULT_OK to the credits screen under the original
        // request, which has it refresh the balance.
        shadowOf(credits).receiveResult(request.intent, Activity.RESULT_OK, null);
        AdsTestSupport.waitFor(() -> {
            // Each poll advances the main looper by 2 s, until the balance text reads 100.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return CreditsTest.text(credits, R.id.txtCredits).equals("Credits : 100");
        });

        // A premium user is offered no unlocking.
        assertEquals(View.GONE, themeScreen(credits).findViewById(R.id.btnUnlockAll).getVisibility());
    }
}
