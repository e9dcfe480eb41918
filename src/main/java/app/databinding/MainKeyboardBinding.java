/*
 * Wraps the keyboard's main layout: inflate reads res/layout/main_keyboard, bind finds each
 * required view under the root, and the constructor stores every view in a field numbered by its
 * position, then again under the names the keyboard code reads. Lookups run in a fixed order, and
 * the first missing id ends the run with a NullPointerException that names the id, so a binding
 * exists only when every view was found. Several named fields point at one view, so a change made
 * through any of those names shows through all the others. The class keeps no state beyond these
 * final references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.libkeyboard.ui.emoji.EmojiKeyboard;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.libkeyboard.ui.main.MainKeyboard;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/**
 * Every field is final and set once in the constructor. Each named field declared after the
 * numbered ones is one of the numbered views under another name, never a view of its own, so a
 * named field and its numbered twin give the same object. The numbered names follow constructor
 * position rather than the resource id; for example, imageView2 is the view whose id is
 * keyboardBg.
 */
public final class MainKeyboardBinding implements ViewBinding {

  /**
   * The only view not found by id: bind casts its rootView argument to ConstraintLayout and passes
   * it here, so a layout whose top element has another type fails with a ClassCastException at the
   * constructor call, after every lookup has passed. rootLayout and getRoot hand back this same
   * object.
   */
  @NonNull
  public final ConstraintLayout constraintLayout1;

  /**
   * Found by R.id.keyboardBg and also stored as keyboardBg. This is the first lookup bind makes,
   * so a layout missing this view reports keyboardBg even if later views are missing too.
   */
  @NonNull
  public final ImageView imageView2;

  /**
   * Found by R.id.imageView3 and given no second name, so code reaches it only as imageView3. The
   * same holds for imageView11, imageView73 to imageView76, imageView80 to imageView82,
   * imageView92, imageView94, imageView101, imageView107 to imageView111, imageView115,
   * imageView134, imageView161, imageView162, textView123, textView155 and progressBar97, whose
   * ids match their numbered names.
   */
  @NonNull
  public final ImageView imageView3;

  /**
   * imageView4 to imageView10 are found, in this order, by the ids menuButton, emojiButton,
   * fontButton, gifButton, clipboardButton, micButton and aiButton, and are stored again under
   * those names. All seven are ImageViews, so swapping two constructor arguments compiles and
   * silently exchanges two buttons.
   */
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  /**
   * Typed only as View because bind looks it up as a plain View by R.id.menuStartView; it is
   * stored again as menuStartView. view43, view83 and view102 follow the same pattern for
   * menuEndView, headerStartView and headerEndView, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view12;

  /**
   * Found by R.id.translateButton and stored as translateButton. It comes after view12 in bind's
   * order, so a layout missing both reports menuStartView first.
   */
  @NonNull
  public final ImageView imageView13;

  /**
   * Found by R.id.keyboardRoot under the root and stored as keyboardRoot; getRoot does not return
   * it, since getRoot returns only constraintLayout1.
   */
  @NonNull
  public final ConstraintLayout constraintLayout14;

  /**
   * Found by R.id.settingsIcon and stored as settingsIcon, an ImageView; settingsButton is a
   * different view, the TextView textView132.
   */
  @NonNull
  public final ImageView imageView15;

  /**
   * Found by R.id.topBarLayout and stored as topBarLayout, a ConstraintLayout. topbarLayout, which
   * differs only in letter case, is the LinearLayout linearLayout84.
   */
  @NonNull
  public final ConstraintLayout constraintLayout16;

  /**
   * Found by R.id.resultScrollView and stored again as resultScrollView. bind follows constructor
   * order rather than the layout tree, so it is checked right after topBarLayout.
   */
  @NonNull
  public final ScrollView scrollView17;

  /**
   * Found by R.id.hideButton and stored as hideButton; imageView19 below is found by
   * clipboardCloseIcon and stored under that name.
   */
  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  /**
   * Found by R.id.mainContent and stored as mainContent.
   */
  @NonNull
  public final ConstraintLayout constraintLayout20;

  /**
   * Found by R.id.toolbarLayout and stored under four names: toolbarLayout, snapTextLayout,
   * sectionLayout and aiLayout. Hiding it through aiLayout also hides what callers see as
   * toolbarLayout, because every one of these names acts on this one view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout21;

  /**
   * Found by R.id.suggestionsLayout and stored as suggestionsLayout. suggestionLayout, one letter
   * shorter, is a separate view, linearLayout84, and suggestionsText is the TextView textView122.
   */
  @NonNull
  public final LinearLayout linearLayout22;

  /**
   * constraintLayout23 to constraintLayout27 are found, in this order, by watermarkLayout,
   * panelLayout, keyboardContent, gifLayout and menuLayout, and each is stored again under its id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout23;

  @NonNull
  public final ConstraintLayout constraintLayout24;

  @NonNull
  public final ConstraintLayout constraintLayout25;

  @NonNull
  public final ConstraintLayout constraintLayout26;

  @NonNull
  public final ConstraintLayout constraintLayout27;

  /**
   * Found by R.id.closeButton and stored as closeButton. menuClose (imageView34) and gifClose
   * (imageView30) are separate ImageViews, so each needs its own listener.
   */
  @NonNull
  public final ImageView imageView28;

  /**
   * Found by R.id.subToolbarLayout and stored as subToolbarLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout29;

  @NonNull
  public final ImageView imageView30;

  /**
   * constraintLayout31 to constraintLayout33 are found by featureLayout, stickerLayout and
   * clipboardLayout and stored under those names.
   */
  @NonNull
  public final ConstraintLayout constraintLayout31;

  @NonNull
  public final ConstraintLayout constraintLayout32;

  @NonNull
  public final ConstraintLayout constraintLayout33;

  /**
   * Found by R.id.menuClose and stored as menuClose; imageView35 after it comes from soundToggle.
   */
  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView35;

  /**
   * A ConstraintLayout between two ImageViews in constructor order, found by
   * R.id.recentClipboardUp and stored as recentClipboardUp; a swap with a neighbour would not
   * compile, because the types differ.
   */
  @NonNull
  public final ConstraintLayout constraintLayout36;

  /**
   * Found by R.id.vibrationButton and stored as vibrationButton.
   */
  @NonNull
  public final ImageView imageView37;

  /**
   * constraintLayout38 to constraintLayout40 come from aiMenuLayout, translatePanel and
   * aiResultLayout and keep those ids as their second names.
   */
  @NonNull
  public final ConstraintLayout constraintLayout38;

  @NonNull
  public final ConstraintLayout constraintLayout39;

  @NonNull
  public final ConstraintLayout constraintLayout40;

  /**
   * Found by R.id.popupToggle; imageView42 is found by effectsButton. effectsPageButton is a
   * different view, the TextView textView130.
   */
  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final View view43;

  /**
   * imageView44 to imageView46 are found by stickerRecent, stickerMore and stickersPage, in that
   * order, and stored under those names.
   */
  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final ImageView imageView46;

  /**
   * Found by R.id.tabMenuLayout and stored as tabMenuLayout, distinct from the LinearLayout
   * tabLayout (linearLayout91).
   */
  @NonNull
  public final ConstraintLayout constraintLayout47;

  /**
   * Found by R.id.recentClipboard and stored as recentClipboard. recentClipboardUp
   * (constraintLayout36) and recentLayout (textView142) are other views.
   */
  @NonNull
  public final ImageView imageView48;

  /**
   * Found by R.id.rvFonts and stored as rvFonts.
   */
  @NonNull
  public final RecyclerView recyclerView49;

  /**
   * Found by R.id.settingsPanelLayout and stored as settingsPanelLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout50;

  /**
   * Found by R.id.primaryWordView and stored under five names: primaryWordView, predictedWordText,
   * firstSuggestionText, firstWordView and aiTitleText. Setting text through aiTitleText
   * overwrites what firstWordView shows, because both are this one TextView.
   */
  @NonNull
  public final TextView textView51;

  /**
   * Found by R.id.secondaryWordView and stored again as secondaryWordView,
   * secondarySuggestionText, secondSuggestionText, secondWordView and aiBodyText.
   */
  @NonNull
  public final TextView textView52;

  /**
   * imageView53 to imageView56 come from toolsCard, languageButton, resultCopy and resultUse and
   * keep those ids as their second names.
   */
  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final ImageView imageView54;

  @NonNull
  public final ImageView imageView55;

  @NonNull
  public final ImageView imageView56;

  /**
   * imageView57 to imageView64 come in pairs, background first, found by btnAllSelectBg and
   * btnAllSelect, btnCopyBg and btnCopy, btnPasteBg and btnPaste, and btnDeleteBg and btnDelete.
   * Each keeps its id as its second name.
   */
  @NonNull
  public final ImageView imageView57;

  @NonNull
  public final ImageView imageView58;

  @NonNull
  public final ImageView imageView59;

  @NonNull
  public final ImageView imageView60;

  @NonNull
  public final ImageView imageView61;

  @NonNull
  public final ImageView imageView62;

  @NonNull
  public final ImageView imageView63;

  @NonNull
  public final ImageView imageView64;

  /**
   * Found by R.id.searchLayout and stored as searchLayout.
   */
  @NonNull
  public final LinearLayout linearLayout65;

  /**
   * imageView66 to imageView71 are found by leftKey, upKey, downKey, rightKey, selectStart and
   * backToKeyboard, in that order, and stored under those names.
   */
  @NonNull
  public final ImageView imageView66;

  @NonNull
  public final ImageView imageView67;

  @NonNull
  public final ImageView imageView68;

  @NonNull
  public final ImageView imageView69;

  @NonNull
  public final ImageView imageView70;

  @NonNull
  public final ImageView imageView71;

  @NonNull
  public final ImageView imageView72;

  /**
   * Found by R.id.sizeBack and stored as sizeBack.
   */
  @NonNull
  public final ImageView imageView73;

  @NonNull
  public final ImageView imageView74;

  @NonNull
  public final ImageView imageView75;

  @NonNull
  public final ImageView imageView76;

  /**
   * The project's EmojiKeyboard view, found by R.id.keyboardEmoji and stored again as
   * keyboardEmoji.
   */
  @NonNull
  public final EmojiKeyboard emojiKeyboard77;

  /**
   * Found by R.id.mainKeyboard and stored as both mainKeyboard and keyboardView, two names for one
   * MainKeyboard instance.
   */
  @NonNull
  public final MainKeyboard mainKeyboard78;

  /**
   * Found by R.id.extraPanelLayout and stored as extraPanelLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout79;

  @NonNull
  public final ImageView imageView80;

  @NonNull
  public final ImageView imageView81;

  @NonNull
  public final ImageView imageView82;

  @NonNull
  public final View view83;

  /**
   * Found by R.id.topbarLayout and stored as topbarLayout and suggestionLayout. This LinearLayout
   * is separate from the ConstraintLayout topBarLayout (constraintLayout16), whose name differs
   * only in letter case.
   */
  @NonNull
  public final LinearLayout linearLayout84;

  /**
   * Found by R.id.menuItemsLayout and stored as menuItemsLayout.
   */
  @NonNull
  public final LinearLayout linearLayout85;

  /**
   * Found by R.id.aiChatLayout and stored as both aiChatLayout and inputLayout.
   */
  @NonNull
  public final LinearLayout linearLayout86;

  /**
   * Found by R.id.loadingLayout and stored as both loadingLayout and progressLayout; it is a
   * LinearLayout, not the ProgressBar progressBar97.
   */
  @NonNull
  public final LinearLayout linearLayout87;

  /**
   * linearLayout88 to linearLayout91 come from resultLayout, toolsLayout, optionLayout and
   * tabLayout and keep those ids as their second names.
   */
  @NonNull
  public final LinearLayout linearLayout88;

  @NonNull
  public final LinearLayout linearLayout89;

  @NonNull
  public final LinearLayout linearLayout90;

  @NonNull
  public final LinearLayout linearLayout91;

  @NonNull
  public final ImageView imageView92;

  /**
   * Found by R.id.extraLayout and stored as extraLayout, separate from extraPanelLayout
   * (constraintLayout79).
   */
  @NonNull
  public final ConstraintLayout constraintLayout93;

  @NonNull
  public final ImageView imageView94;

  /**
   * Found by R.id.tertiaryWordView and stored again as tertiaryWordView, leadingSuggestionText,
   * thirdSuggestionText, thirdWordView and aiFooterText.
   */
  @NonNull
  public final TextView textView95;

  /**
   * Found by R.id.containerKeyboardMain and stored as both containerKeyboardMain and
   * keyboardLayout.
   */
  @NonNull
  public final LinearLayout linearLayout96;

  /**
   * The only ProgressBar in the binding; it has no second name.
   */
  @NonNull
  public final ProgressBar progressBar97;

  /**
   * constraintLayout98 and constraintLayout99 come from keyboardSizelayout and popupLayout and
   * keep those ids as their names.
   */
  @NonNull
  public final ConstraintLayout constraintLayout98;

  @NonNull
  public final ConstraintLayout constraintLayout99;

  /**
   * Found by R.id.gifCategoryRecyclerView and stored as gifCategoryRecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView100;

  @NonNull
  public final ImageView imageView101;

  @NonNull
  public final View view102;

  /**
   * Found by the id recyclerView and stored as both recyclerView and gifListView, so the field
   * named recyclerView is this one list.
   */
  @NonNull
  public final RecyclerView recyclerView103;

  /**
   * Found by R.id.stickerGrid and stored as stickerGrid.
   */
  @NonNull
  public final RecyclerView recyclerView104;

  /**
   * Found by R.id.pinnedClipboardRecyclerView and stored under that name.
   */
  @NonNull
  public final RecyclerView recyclerView105;

  /**
   * Found by R.id.clipboardRecyclerView and stored as both clipboardRecyclerView and rvClipboard,
   * so an adapter set through either name replaces the one set through the other.
   */
  @NonNull
  public final RecyclerView recyclerView106;

  @NonNull
  public final ImageView imageView107;

  @NonNull
  public final ImageView imageView108;

  @NonNull
  public final ImageView imageView109;

  @NonNull
  public final ImageView imageView110;

  @NonNull
  public final ImageView imageView111;

  /**
   * Found by R.id.okDoneLayout and stored as okDoneLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout112;

  /**
   * Found by R.id.languageList and stored as languageList.
   */
  @NonNull
  public final RecyclerView recyclerView113;

  /**
   * Found by R.id.wrongInputLayout; wrongInputText (textView159) is the TextView checked much
   * later in bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout114;

  @NonNull
  public final ImageView imageView115;

  /**
   * Found by R.id.overlayLayout and stored as overlayLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout116;

  /**
   * Found by R.id.wordView and stored under five names: wordView, wordText,
   * trailingSuggestionText, fourthSuggestionText and fourthWordView. Unlike the groups for
   * textView51, textView52 and textView95, none of its names is an AI text name.
   */
  @NonNull
  public final TextView textView117;

  /**
   * Found by R.id.clipboardText and stored as both clipboardText and snapText.
   */
  @NonNull
  public final TextView textView118;

  /**
   * textView119 and textView120 come from speechText and speechStatusText and keep those ids as
   * their second names.
   */
  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView120;

  /**
   * A NestedScrollView found by R.id.optionsCard and stored as optionsCard.
   */
  @NonNull
  public final NestedScrollView nestedScrollView121;

  /**
   * Found by R.id.suggestionsText and stored as suggestionsText.
   */
  @NonNull
  public final TextView textView122;

  @NonNull
  public final TextView textView123;

  /**
   * Found by R.id.textView7 and stored again as textView7, so the field textView7 is this view and
   * not a seventh TextView. textView150 to textView154 work the same way with the ids textView22,
   * textView11, textView12, textView17 and textView6.
   */
  @NonNull
  public final TextView textView124;

  /**
   * textView125 to textView133 are found by stickerButton, sizeButton, editButton, themesButton,
   * keysButton, effectsPageButton, preferencesButton, settingsButton and appButton, in that order,
   * and are stored under those names as TextViews.
   */
  @NonNull
  public final TextView textView125;

  @NonNull
  public final TextView textView126;

  @NonNull
  public final TextView textView127;

  @NonNull
  public final TextView textView128;

  @NonNull
  public final TextView textView129;

  @NonNull
  public final TextView textView130;

  @NonNull
  public final TextView textView131;

  @NonNull
  public final TextView textView132;

  @NonNull
  public final TextView textView133;

  @NonNull
  public final ImageView imageView134;

  /**
   * Found by R.id.bottomPanelLayout and stored as both bottomPanelLayout and bottomLayout; bind
   * checks it between imageView134 and premiumButton.
   */
  @NonNull
  public final ConstraintLayout constraintLayout135;

  /**
   * textView136 to textView138 come from premiumButton, creditsButton and creditsText.
   */
  @NonNull
  public final TextView textView136;

  @NonNull
  public final TextView textView137;

  @NonNull
  public final TextView textView138;

  /**
   * textView139 to textView143 are found by micLayout, speakLayout, translateLayout, recentLayout
   * and favLayout and are TextViews. micLayout and micButton (imageView9) are separate views, as
   * are translateLayout and translateButton (imageView13).
   */
  @NonNull
  public final TextView textView139;

  @NonNull
  public final TextView textView140;

  @NonNull
  public final TextView textView141;

  @NonNull
  public final TextView textView142;

  @NonNull
  public final TextView textView143;

  @NonNull
  public final TextView textView144;

  /**
   * textView144 and textView145 come from pinnedClipboardLabel and clipboardLabel and sit next to
   * the lists they are named for: recyclerView105 and recyclerView106.
   */
  @NonNull
  public final TextView textView145;

  @NonNull
  public final TextView textView146;

  /**
   * Found by R.id.aiTitle and stored as aiTitle. aiTitleText is a different TextView, textView51.
   */
  @NonNull
  public final TextView textView147;

  /**
   * textView147 and textView148 come from inputPreview and inputHint.
   */
  @NonNull
  public final TextView textView148;

  @NonNull
  public final TextView textView149;

  /**
   * Found by R.id.resultTextView and stored as resultTextView.
   */
  @NonNull
  public final TextView textView150;

  @NonNull
  public final TextView textView151;

  @NonNull
  public final TextView textView152;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final TextView textView154;

  /**
   * textView156 to textView158 come from sizeSmall, sizeMedium and sizeLarge, in that order.
   */
  @NonNull
  public final TextView textView155;

  @NonNull
  public final TextView textView156;

  @NonNull
  public final TextView textView157;

  /**
   * Found by R.id.wrongInputText and stored as wrongInputText.
   */
  @NonNull
  public final TextView textView158;

  @NonNull
  public final TextView textView159;

  /**
   * Typed View, found as a plain View by R.id.clipboardContainer and stored as clipboardContainer,
   * which is View-typed too.
   */
  @NonNull
  public final View view160;

  @NonNull
  public final ImageView imageView161;

  /**
   * The last view bind checks; the constructor is reached only after this lookup succeeds.
   */
  @NonNull
  public final ImageView imageView162;

  /**
   * Every argument is positional and many neighbours share a type, such as the long runs of
   * ImageView, LinearLayout and TextView. Swapping two of the same type compiles but binds the
   * wrong view. Adding or removing a view means changing the field, this parameter list and the
   * assignment list together, in the same position.
   */
  // The names the keyboard code uses for these views; each is one of the views above, and some
  // views are known under several names.

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Each named field has the same type as the numbered view assigned to it, so keyboardRoot is a
   * ConstraintLayout just as constraintLayout14 is.
   */
  @NonNull
  public final ConstraintLayout keyboardRoot;

  @NonNull
  public final ImageView keyboardBg;

  @NonNull
  public final ConstraintLayout topBarLayout;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout snapTextLayout;

  @NonNull
  public final ConstraintLayout sectionLayout;

  @NonNull
  public final ConstraintLayout aiLayout;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final ImageView fontButton;

  @NonNull
  public final ImageView gifButton;

  @NonNull
  public final ImageView clipboardButton;

  @NonNull
  public final ImageView micButton;

  @NonNull
  public final ImageView aiButton;

  @NonNull
  public final ImageView translateButton;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final ImageView hideButton;

  @NonNull
  public final LinearLayout suggestionsLayout;

  @NonNull
  public final TextView primaryWordView;

  @NonNull
  public final TextView predictedWordText;

  @NonNull
  public final TextView firstSuggestionText;

  @NonNull
  public final TextView firstWordView;

  @NonNull
  public final TextView aiTitleText;

  @NonNull
  public final TextView secondaryWordView;

  @NonNull
  public final TextView secondarySuggestionText;

  @NonNull
  public final TextView secondSuggestionText;

  @NonNull
  public final TextView secondWordView;

  @NonNull
  public final TextView aiBodyText;

  @NonNull
  public final TextView tertiaryWordView;

  @NonNull
  public final TextView leadingSuggestionText;

  @NonNull
  public final TextView thirdSuggestionText;

  @NonNull
  public final TextView thirdWordView;

  @NonNull
  public final TextView aiFooterText;

  @NonNull
  public final TextView wordView;

  @NonNull
  public final TextView wordText;

  @NonNull
  public final TextView trailingSuggestionText;

  @NonNull
  public final TextView fourthSuggestionText;

  @NonNull
  public final TextView fourthWordView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView clipboardText;

  @NonNull
  public final TextView snapText;

  @NonNull
  public final ImageView clipboardCloseIcon;

  @NonNull
  public final LinearLayout topbarLayout;

  @NonNull
  public final LinearLayout suggestionLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView rvFonts;

  @NonNull
  public final TextView speechText;

  @NonNull
  public final TextView speechStatusText;

  @NonNull
  public final TextView suggestionsText;

  @NonNull
  public final ConstraintLayout watermarkLayout;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final ConstraintLayout keyboardContent;

  @NonNull
  public final MainKeyboard mainKeyboard;

  @NonNull
  public final MainKeyboard keyboardView;

  @NonNull
  public final EmojiKeyboard keyboardEmoji;

  @NonNull
  public final ConstraintLayout gifLayout;

  @NonNull
  public final ImageView gifClose;

  @NonNull
  public final RecyclerView gifCategoryRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView gifListView;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final ConstraintLayout subToolbarLayout;

  @NonNull
  public final View menuStartView;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final View menuEndView;

  @NonNull
  public final View headerStartView;

  @NonNull
  public final View headerEndView;

  @NonNull
  public final ImageView menuClose;

  @NonNull
  public final ConstraintLayout featureLayout;

  @NonNull
  public final LinearLayout menuItemsLayout;

  @NonNull
  public final ImageView soundToggle;

  @NonNull
  public final ImageView vibrationButton;

  @NonNull
  public final ImageView popupToggle;

  @NonNull
  public final ImageView effectsButton;

  /**
   * stickerButton to creditsText are TextView-typed, so only TextView members are available
   * through them without a cast.
   */
  @NonNull
  public final TextView stickerButton;

  @NonNull
  public final TextView sizeButton;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView themesButton;

  @NonNull
  public final TextView keysButton;

  @NonNull
  public final TextView effectsPageButton;

  @NonNull
  public final TextView preferencesButton;

  @NonNull
  public final TextView settingsButton;

  @NonNull
  public final TextView appButton;

  @NonNull
  public final TextView premiumButton;

  @NonNull
  public final TextView creditsButton;

  @NonNull
  public final TextView creditsText;

  @NonNull
  public final ConstraintLayout stickerLayout;

  @NonNull
  public final ImageView stickerRecent;

  @NonNull
  public final ImageView stickerMore;

  @NonNull
  public final ImageView stickersPage;

  @NonNull
  public final RecyclerView stickerGrid;

  @NonNull
  public final ConstraintLayout clipboardLayout;

  @NonNull
  public final View clipboardContainer;

  @NonNull
  public final ImageView recentClipboard;

  @NonNull
  public final ImageView toolsCard;

  @NonNull
  public final TextView micLayout;

  @NonNull
  public final TextView speakLayout;

  @NonNull
  public final TextView translateLayout;

  @NonNull
  public final TextView recentLayout;

  @NonNull
  public final TextView favLayout;

  @NonNull
  public final ConstraintLayout recentClipboardUp;

  @NonNull
  public final TextView pinnedClipboardLabel;

  @NonNull
  public final RecyclerView pinnedClipboardRecyclerView;

  @NonNull
  public final TextView clipboardLabel;

  @NonNull
  public final RecyclerView clipboardRecyclerView;

  @NonNull
  public final RecyclerView rvClipboard;

  @NonNull
  public final ConstraintLayout aiMenuLayout;

  @NonNull
  public final TextView aiTitle;

  @NonNull
  public final ConstraintLayout translatePanel;

  @NonNull
  public final ImageView languageButton;

  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final LinearLayout aiChatLayout;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextView inputPreview;

  @NonNull
  public final TextView inputHint;

  @NonNull
  public final ConstraintLayout aiResultLayout;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final ScrollView resultScrollView;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final ImageView resultCopy;

  @NonNull
  public final ImageView resultUse;

  @NonNull
  public final LinearLayout toolsLayout;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ConstraintLayout tabMenuLayout;

  @NonNull
  public final ConstraintLayout settingsPanelLayout;

  @NonNull
  public final ConstraintLayout extraPanelLayout;

  @NonNull
  public final ConstraintLayout extraLayout;

  @NonNull
  public final LinearLayout containerKeyboardMain;

  @NonNull
  public final LinearLayout keyboardLayout;

  @NonNull
  public final ImageView btnAllSelectBg;

  @NonNull
  public final ImageView btnAllSelect;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final ImageView btnCopyBg;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final ImageView btnPasteBg;

  @NonNull
  public final ImageView btnPaste;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final ImageView btnDeleteBg;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final ImageView leftKey;

  @NonNull
  public final ImageView upKey;

  @NonNull
  public final ImageView downKey;

  @NonNull
  public final ImageView rightKey;

  @NonNull
  public final ImageView selectStart;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ImageView backToKeyboard;

  /**
   * Typed NestedScrollView, the only field of that type, holding nestedScrollView121.
   */
  @NonNull
  public final NestedScrollView optionsCard;

  @NonNull
  public final ConstraintLayout keyboardSizelayout;

  @NonNull
  public final ImageView sizeBack;

  @NonNull
  public final TextView sizeSmall;

  @NonNull
  public final TextView sizeMedium;

  @NonNull
  public final TextView sizeLarge;

  @NonNull
  public final ConstraintLayout popupLayout;

  @NonNull
  public final ConstraintLayout okDoneLayout;

  @NonNull
  public final TextView wrongInputText;

  @NonNull
  public final ConstraintLayout wrongInputLayout;

  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final ConstraintLayout bottomPanelLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;


  public MainKeyboardBinding(@NonNull ConstraintLayout constraintLayout1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull View view12, @NonNull ImageView imageView13,
      @NonNull ConstraintLayout constraintLayout14, @NonNull ImageView imageView15,
      @NonNull ConstraintLayout constraintLayout16, @NonNull ScrollView scrollView17,
      @NonNull ImageView imageView18, @NonNull ImageView imageView19,
      @NonNull ConstraintLayout constraintLayout20, @NonNull ConstraintLayout constraintLayout21,
      @NonNull LinearLayout linearLayout22, @NonNull ConstraintLayout constraintLayout23,
      @NonNull ConstraintLayout constraintLayout24, @NonNull ConstraintLayout constraintLayout25,
      @NonNull ConstraintLayout constraintLayout26, @NonNull ConstraintLayout constraintLayout27,
      @NonNull ImageView imageView28, @NonNull ConstraintLayout constraintLayout29,
      @NonNull ImageView imageView30, @NonNull ConstraintLayout constraintLayout31,
      @NonNull ConstraintLayout constraintLayout32, @NonNull ConstraintLayout constraintLayout33,
      @NonNull ImageView imageView34, @NonNull ImageView imageView35,
      @NonNull ConstraintLayout constraintLayout36, @NonNull ImageView imageView37,
      @NonNull ConstraintLayout constraintLayout38, @NonNull ConstraintLayout constraintLayout39,
      @NonNull ConstraintLayout constraintLayout40, @NonNull ImageView imageView41,
      @NonNull ImageView imageView42, @NonNull View view43, @NonNull ImageView imageView44,
      @NonNull ImageView imageView45, @NonNull ImageView imageView46,
      @NonNull ConstraintLayout constraintLayout47, @NonNull ImageView imageView48,
      @NonNull RecyclerView recyclerView49, @NonNull ConstraintLayout constraintLayout50,
      @NonNull TextView textView51, @NonNull TextView textView52, @NonNull ImageView imageView53,
      @NonNull ImageView imageView54, @NonNull ImageView imageView55,
      @NonNull ImageView imageView56, @NonNull ImageView imageView57,
      @NonNull ImageView imageView58, @NonNull ImageView imageView59,
      @NonNull ImageView imageView60, @NonNull ImageView imageView61,
      @NonNull ImageView imageView62, @NonNull ImageView imageView63,
      @NonNull ImageView imageView64, @NonNull LinearLayout linearLayout65,
      @NonNull ImageView imageView66, @NonNull ImageView imageView67,
      @NonNull ImageView imageView68, @NonNull ImageView imageView69,
      @NonNull ImageView imageView70, @NonNull ImageView imageView71,
      @NonNull ImageView imageView72, @NonNull ImageView imageView73,
      @NonNull ImageView imageView74, @NonNull ImageView imageView75,
      @NonNull ImageView imageView76, @NonNull EmojiKeyboard emojiKeyboard77,
      @NonNull MainKeyboard mainKeyboard78, @NonNull ConstraintLayout constraintLayout79,
      @NonNull ImageView imageView80, @NonNull ImageView imageView81,
      @NonNull ImageView imageView82, @NonNull View view83, @NonNull LinearLayout linearLayout84,
      @NonNull LinearLayout linearLayout85, @NonNull LinearLayout linearLayout86,
      @NonNull LinearLayout linearLayout87, @NonNull LinearLayout linearLayout88,
      @NonNull LinearLayout linearLayout89, @NonNull LinearLayout linearLayout90,
      @NonNull LinearLayout linearLayout91, @NonNull ImageView imageView92,
      @NonNull ConstraintLayout constraintLayout93, @NonNull ImageView imageView94,
      @NonNull TextView textView95, @NonNull LinearLayout linearLayout96,
      @NonNull ProgressBar progressBar97, @NonNull ConstraintLayout constraintLayout98,
      @NonNull ConstraintLayout constraintLayout99, @NonNull RecyclerView recyclerView100,
      @NonNull ImageView imageView101, @NonNull View view102, @NonNull RecyclerView recyclerView103,
      @NonNull RecyclerView recyclerView104, @NonNull RecyclerView recyclerView105,
      @NonNull RecyclerView recyclerView106, @NonNull ImageView imageView107,
      @NonNull ImageView imageView108, @NonNull ImageView imageView109,
      @NonNull ImageView imageView110, @NonNull ImageView imageView111,
      @NonNull ConstraintLayout constraintLayout112, @NonNull RecyclerView recyclerView113,
      @NonNull ConstraintLayout constraintLayout114, @NonNull ImageView imageView115,
      @NonNull ConstraintLayout constraintLayout116, @NonNull TextView textView117,
      @NonNull TextView textView118, @NonNull TextView textView119, @NonNull TextView textView120,
      @NonNull NestedScrollView nestedScrollView121, @NonNull TextView textView122,
      @NonNull TextView textView123, @NonNull TextView textView124, @NonNull TextView textView125,
      @NonNull TextView textView126, @NonNull TextView textView127, @NonNull TextView textView128,
      @NonNull TextView textView129, @NonNull TextView textView130, @NonNull TextView textView131,
      @NonNull TextView textView132, @NonNull TextView textView133, @NonNull ImageView imageView134,
      @NonNull ConstraintLayout constraintLayout135, @NonNull TextView textView136,
      @NonNull TextView textView137, @NonNull TextView textView138, @NonNull TextView textView139,
      @NonNull TextView textView140, @NonNull TextView textView141, @NonNull TextView textView142,
      @NonNull TextView textView143, @NonNull TextView textView144, @NonNull TextView textView145,
      @NonNull TextView textView146, @NonNull TextView textView147, @NonNull TextView textView148,
      @NonNull TextView textView149, @NonNull TextView textView150, @NonNull TextView textView151,
      @NonNull TextView textView152, @NonNull TextView textView153, @NonNull TextView textView154,
      @NonNull TextView textView155, @NonNull TextView textView156, @NonNull TextView textView157,
      @NonNull TextView textView158, @NonNull TextView textView159, @NonNull View view160,
      @NonNull ImageView imageView161, @NonNull ImageView imageView162) {
    // Every field is final, so each must get exactly one assignment in this constructor or the
    // class does not compile.
    this.constraintLayout1 = constraintLayout1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.view12 = view12;
    this.imageView13 = imageView13;
    this.constraintLayout14 = constraintLayout14;
    this.imageView15 = imageView15;
    this.constraintLayout16 = constraintLayout16;
    this.scrollView17 = scrollView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.constraintLayout20 = constraintLayout20;
    this.constraintLayout21 = constraintLayout21;
    this.linearLayout22 = linearLayout22;
    this.constraintLayout23 = constraintLayout23;
    this.constraintLayout24 = constraintLayout24;
    this.constraintLayout25 = constraintLayout25;
    this.constraintLayout26 = constraintLayout26;
    this.constraintLayout27 = constraintLayout27;
    this.imageView28 = imageView28;
    this.constraintLayout29 = constraintLayout29;
    this.imageView30 = imageView30;
    this.constraintLayout31 = constraintLayout31;
    this.constraintLayout32 = constraintLayout32;
    this.constraintLayout33 = constraintLayout33;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.constraintLayout36 = constraintLayout36;
    this.imageView37 = imageView37;
    this.constraintLayout38 = constraintLayout38;
    this.constraintLayout39 = constraintLayout39;
    this.constraintLayout40 = constraintLayout40;
    this.imageView41 = imageView41;
    this.imageView42 = imageView42;
    this.view43 = view43;
    this.imageView44 = imageView44;
    this.imageView45 = imageView45;
    this.imageView46 = imageView46;
    this.constraintLayout47 = constraintLayout47;
    this.imageView48 = imageView48;
    this.recyclerView49 = recyclerView49;
    this.constraintLayout50 = constraintLayout50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.imageView53 = imageView53;
    this.imageView54 = imageView54;
    this.imageView55 = imageView55;
    this.imageView56 = imageView56;
    this.imageView57 = imageView57;
    this.imageView58 = imageView58;
    this.imageView59 = imageView59;
    this.imageView60 = imageView60;
    this.imageView61 = imageView61;
    this.imageView62 = imageView62;
    this.imageView63 = imageView63;
    this.imageView64 = imageView64;
    this.linearLayout65 = linearLayout65;
    this.imageView66 = imageView66;
    this.imageView67 = imageView67;
    this.imageView68 = imageView68;
    this.imageView69 = imageView69;
    this.imageView70 = imageView70;
    this.imageView71 = imageView71;
    this.imageView72 = imageView72;
    this.imageView73 = imageView73;
    this.imageView74 = imageView74;
    this.imageView75 = imageView75;
    this.imageView76 = imageView76;
    this.emojiKeyboard77 = emojiKeyboard77;
    this.mainKeyboard78 = mainKeyboard78;
    this.constraintLayout79 = constraintLayout79;
    this.imageView80 = imageView80;
    this.imageView81 = imageView81;
    this.imageView82 = imageView82;
    this.view83 = view83;
    this.linearLayout84 = linearLayout84;
    this.linearLayout85 = linearLayout85;
    this.linearLayout86 = linearLayout86;
    this.linearLayout87 = linearLayout87;
    this.linearLayout88 = linearLayout88;
    this.linearLayout89 = linearLayout89;
    this.linearLayout90 = linearLayout90;
    this.linearLayout91 = linearLayout91;
    this.imageView92 = imageView92;
    this.constraintLayout93 = constraintLayout93;
    this.imageView94 = imageView94;
    this.textView95 = textView95;
    this.linearLayout96 = linearLayout96;
    this.progressBar97 = progressBar97;
    this.constraintLayout98 = constraintLayout98;
    this.constraintLayout99 = constraintLayout99;
    this.recyclerView100 = recyclerView100;
    this.imageView101 = imageView101;
    this.view102 = view102;
    this.recyclerView103 = recyclerView103;
    this.recyclerView104 = recyclerView104;
    this.recyclerView105 = recyclerView105;
    this.recyclerView106 = recyclerView106;
    this.imageView107 = imageView107;
    this.imageView108 = imageView108;
    this.imageView109 = imageView109;
    this.imageView110 = imageView110;
    this.imageView111 = imageView111;
    this.constraintLayout112 = constraintLayout112;
    this.recyclerView113 = recyclerView113;
    this.constraintLayout114 = constraintLayout114;
    this.imageView115 = imageView115;
    this.constraintLayout116 = constraintLayout116;
    this.textView117 = textView117;
    this.textView118 = textView118;
    this.textView119 = textView119;
    this.textView120 = textView120;
    this.nestedScrollView121 = nestedScrollView121;
    this.textView122 = textView122;
    this.textView123 = textView123;
    this.textView124 = textView124;
    this.textView125 = textView125;
    this.textView126 = textView126;
    this.textView127 = textView127;
    this.textView128 = textView128;
    this.textView129 = textView129;
    this.textView130 = textView130;
    this.textView131 = textView131;
    this.textView132 = textView132;
    this.textView133 = textView133;
    this.imageView134 = imageView134;
    this.constraintLayout135 = constraintLayout135;
    this.textView136 = textView136;
    this.textView137 = textView137;
    this.textView138 = textView138;
    this.textView139 = textView139;
    this.textView140 = textView140;
    this.textView141 = textView141;
    this.textView142 = textView142;
    this.textView143 = textView143;
    this.textView144 = textView144;
    this.textView145 = textView145;
    this.textView146 = textView146;
    this.textView147 = textView147;
    this.textView148 = textView148;
    this.textView149 = textView149;
    this.textView150 = textView150;
    this.textView151 = textView151;
    this.textView152 = textView152;
    this.textView153 = textView153;
    this.textView154 = textView154;
    this.textView155 = textView155;
    this.textView156 = textView156;
    this.textView157 = textView157;
    this.textView158 = textView158;
    this.textView159 = textView159;
    this.view160 = view160;
    this.imageView161 = imageView161;
    this.imageView162 = imageView162;
    // The second names are read from the parameters, not from the numbered fields, so their order
    // among themselves does not matter. Moving a view to another parameter position means updating
    // its numbered assignment and every line below that names that parameter.
    this.rootLayout = constraintLayout1;
    this.keyboardRoot = constraintLayout14;
    this.keyboardBg = imageView2;
    this.topBarLayout = constraintLayout16;
    this.mainContent = constraintLayout20;
    this.toolbarLayout = constraintLayout21;
    this.snapTextLayout = constraintLayout21;
    this.sectionLayout = constraintLayout21;
    this.aiLayout = constraintLayout21;
    this.menuButton = imageView4;
    this.emojiButton = imageView5;
    this.fontButton = imageView6;
    this.gifButton = imageView7;
    this.clipboardButton = imageView8;
    this.micButton = imageView9;
    this.aiButton = imageView10;
    this.translateButton = imageView13;
    this.settingsIcon = imageView15;
    this.hideButton = imageView18;
    this.suggestionsLayout = linearLayout22;
    // Five lines take textView51. The groups for textView51, textView52 and textView95 each end
    // with an AI text name (aiTitleText, aiBodyText, aiFooterText), while textView117's five names
    // are all word or suggestion names.
    this.primaryWordView = textView51;
    this.predictedWordText = textView51;
    this.firstSuggestionText = textView51;
    this.firstWordView = textView51;
    this.aiTitleText = textView51;
    this.secondaryWordView = textView52;
    this.secondarySuggestionText = textView52;
    this.secondSuggestionText = textView52;
    this.secondWordView = textView52;
    this.aiBodyText = textView52;
    this.tertiaryWordView = textView95;
    this.leadingSuggestionText = textView95;
    this.thirdSuggestionText = textView95;
    this.thirdWordView = textView95;
    this.aiFooterText = textView95;
    this.wordView = textView117;
    this.wordText = textView117;
    this.trailingSuggestionText = textView117;
    this.fourthSuggestionText = textView117;
    this.fourthWordView = textView117;
    this.searchLayout = linearLayout65;
    this.clipboardText = textView118;
    this.snapText = textView118;
    this.clipboardCloseIcon = imageView19;
    this.topbarLayout = linearLayout84;
    this.suggestionLayout = linearLayout84;
    this.closeButton = imageView28;
    this.rvFonts = recyclerView49;
    this.speechText = textView119;
    this.speechStatusText = textView120;
    this.suggestionsText = textView122;
    this.watermarkLayout = constraintLayout23;
    this.panelLayout = constraintLayout24;
    this.keyboardContent = constraintLayout25;
    this.mainKeyboard = mainKeyboard78;
    this.keyboardView = mainKeyboard78;
    this.keyboardEmoji = emojiKeyboard77;
    this.gifLayout = constraintLayout26;
    this.gifClose = imageView30;
    this.gifCategoryRecyclerView = recyclerView100;
    this.recyclerView = recyclerView103;
    this.gifListView = recyclerView103;
    this.menuLayout = constraintLayout27;
    this.subToolbarLayout = constraintLayout29;
    // view12, view43, view83 and view102 go to menuStartView, menuEndView, headerStartView and
    // headerEndView, all View-typed.
    this.menuStartView = view12;
    this.textView7 = textView124;
    this.menuEndView = view43;
    this.headerStartView = view83;
    this.headerEndView = view102;
    this.menuClose = imageView34;
    this.featureLayout = constraintLayout31;
    this.menuItemsLayout = linearLayout85;
    this.soundToggle = imageView35;
    this.vibrationButton = imageView37;
    this.popupToggle = imageView41;
    this.effectsButton = imageView42;
    this.stickerButton = textView125;
    this.sizeButton = textView126;
    this.editButton = textView127;
    this.themesButton = textView128;
    this.keysButton = textView129;
    this.effectsPageButton = textView130;
    this.preferencesButton = textView131;
    this.settingsButton = textView132;
    this.appButton = textView133;
    this.premiumButton = textView136;
    this.creditsButton = textView137;
    this.creditsText = textView138;
    this.stickerLayout = constraintLayout32;
    this.stickerRecent = imageView44;
    this.stickerMore = imageView45;
    this.stickersPage = imageView46;
    this.stickerGrid = recyclerView104;
    this.clipboardLayout = constraintLayout33;
    this.clipboardContainer = view160;
    this.recentClipboard = imageView48;
    this.toolsCard = imageView53;
    this.micLayout = textView139;
    this.speakLayout = textView140;
    this.translateLayout = textView141;
    this.recentLayout = textView142;
    this.favLayout = textView143;
    this.recentClipboardUp = constraintLayout36;
    this.pinnedClipboardLabel = textView144;
    this.pinnedClipboardRecyclerView = recyclerView105;
    this.clipboardLabel = textView145;
    this.clipboardRecyclerView = recyclerView106;
    this.rvClipboard = recyclerView106;
    this.aiMenuLayout = constraintLayout38;
    this.aiTitle = textView146;
    this.translatePanel = constraintLayout39;
    this.languageButton = imageView54;
    this.languageList = recyclerView113;
    this.aiChatLayout = linearLayout86;
    this.inputLayout = linearLayout86;
    this.inputPreview = textView147;
    this.inputHint = textView148;
    this.aiResultLayout = constraintLayout40;
    this.loadingLayout = linearLayout87;
    this.progressLayout = linearLayout87;
    this.resultLayout = linearLayout88;
    this.resultScrollView = scrollView17;
    this.resultTextView = textView149;
    this.resultCopy = imageView55;
    this.resultUse = imageView56;
    this.toolsLayout = linearLayout89;
    this.optionLayout = linearLayout90;
    this.tabLayout = linearLayout91;
    this.tabMenuLayout = constraintLayout47;
    this.settingsPanelLayout = constraintLayout50;
    this.extraPanelLayout = constraintLayout79;
    this.extraLayout = constraintLayout93;
    this.containerKeyboardMain = linearLayout96;
    this.keyboardLayout = linearLayout96;
    // Each background image, label and icon trio is assigned from adjacent parameters: imageView57
    // and imageView58 with textView150, then the copy, paste and delete sets in the same way.
    this.btnAllSelectBg = imageView57;
    this.btnAllSelect = imageView58;
    this.textView22 = textView150;
    this.btnCopyBg = imageView59;
    this.btnCopy = imageView60;
    this.textView11 = textView151;
    this.btnPasteBg = imageView61;
    this.btnPaste = imageView62;
    this.textView12 = textView152;
    this.btnDeleteBg = imageView63;
    this.btnDelete = imageView64;
    this.textView17 = textView153;
    this.leftKey = imageView66;
    this.upKey = imageView67;
    this.downKey = imageView68;
    this.rightKey = imageView69;
    this.selectStart = imageView70;
    this.textView6 = textView154;
    this.backToKeyboard = imageView71;
    this.optionsCard = nestedScrollView121;
    this.keyboardSizelayout = constraintLayout98;
    this.sizeBack = imageView72;
    this.sizeSmall = textView156;
    this.sizeMedium = textView157;
    this.sizeLarge = textView158;
    this.popupLayout = constraintLayout99;
    this.okDoneLayout = constraintLayout112;
    this.wrongInputText = textView159;
    this.wrongInputLayout = constraintLayout114;
    this.overlayLayout = constraintLayout116;
    this.bottomPanelLayout = constraintLayout135;
    // bottomPanelLayout and bottomLayout take the same parameter, so they are one view.
    this.bottomLayout = constraintLayout135;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the numbered root field; rootLayout holds the same reference, so either can be used
    // as the view to place in a window or parent.
    return constraintLayout1;
  }


  @NonNull
  public static MainKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root's layout
    // parameters are not generated from any container and the caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainKeyboardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching stays false so that inflate returns the inflated view rather than the parent,
    // which is the view bind needs to search.
    View root = inflater.inflate(R.layout.main_keyboard, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and then needs a non-null parent, since addView is
      // called on it directly; a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    // Binding happens after attaching, so when a lookup fails the inflated view stays added to the
    // parent while the exception propagates.
    return bind(root);
  }

  /**
   * Looks up each view of res/layout/main_keyboard by its id, in constructor order.
   */
  @NonNull
  public static MainKeyboardBinding bind(@NonNull View rootView) {
    // Each step writes id before its lookup, so when a lookup returns null, missing receives
    // exactly that id for its message. findChildViewById returns a generic type that is cast to
    // each local's declared type, so a view of the wrong class with a matching id throws a
    // ClassCastException at its lookup instead of a missing-view error.
    int id;
    id = R.id.keyboardBg;
    ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
    if (imageView2 == null) {
      // missing always throws, so this return never yields a value; it only lets the compiler
      // accept the early exit. The first absent id stops the whole bind, and later views are never
      // searched.
      return missing(rootView, id);
    }
    id = R.id.imageView3;
    ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
    if (imageView3 == null) {
      return missing(rootView, id);
    }
    id = R.id.menuButton;
    ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
    if (imageView4 == null) {
      return missing(rootView, id);
    }
    id = R.id.emojiButton;
    ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
    if (imageView5 == null) {
      return missing(rootView, id);
    }
    id = R.id.fontButton;
    ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
    if (imageView6 == null) {
      return missing(rootView, id);
    }
    id = R.id.gifButton;
    ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
    if (imageView7 == null) {
      return missing(rootView, id);
    }
    id = R.id.clipboardButton;
    ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
    if (imageView8 == null) {
      return missing(rootView, id);
    }
    id = R.id.micButton;
    ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
    if (imageView9 == null) {
      return missing(rootView, id);
    }
    id = R.id.aiButton;
    ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
    if (imageView10 == null) {
      return missing(rootView, id);
    }
    id = R.id.imageView11;
    ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
    if (imageView11 == null) {
      return missing(rootView, id);
    }
    // A plain View lookup, so a view of any class with this id satisfies it, unlike the typed
    // lookups around it.
    id = R.id.menuStartView;
    View view12 = ViewBindings.findChildViewById(rootView, id);
    if (view12 == null) {
      return missing(rootView, id);
    }
    id = R.id.translateButton;
    ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
    if (imageView13 == null) {
      return missing(rootView, id);
    }
    id = R.id.keyboardRoot;
    ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout14 == null) {
      return missing(rootView, id);
    }
    id = R.id.settingsIcon;
    ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
    if (imageView15 == null) {
      return missing(rootView, id);
    }
    id = R.id.topBarLayout;
    ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout16 == null) {
      return missing(rootView, id);
    }
    // Requires a ScrollView or a subclass of it; it is checked here, right after topBarLayout,
    // because bind follows constructor order.
    id = R.id.resultScrollView;
    ScrollView scrollView17 = ViewBindings.findChildViewById(rootView, id);
    if (scrollView17 == null) {
      return missing(rootView, id);
    }
    id = R.id.hideButton;
    ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
    if (imageView18 == null) {
      return missing(rootView, id);
    }
    id = R.id.clipboardCloseIcon;
    ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
    if (imageView19 == null) {
      return missing(rootView, id);
    }
    id = R.id.mainContent;
    ConstraintLayout constraintLayout20 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout20 == null) {
      return missing(rootView, id);
    }
    id = R.id.toolbarLayout;
    ConstraintLayout constraintLayout21 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout21 == null) {
      return missing(rootView, id);
    }
    id = R.id.suggestionsLayout;
    LinearLayout linearLayout22 = ViewBindings.findChildViewById(rootView, id);
    if (linearLayout22 == null) {
      return missing(rootView, id);
    }
    id = R.id.watermarkLayout;
    ConstraintLayout constraintLayout23 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout23 == null) {
      return missing(rootView, id);
    }
    id = R.id.panelLayout;
    ConstraintLayout constraintLayout24 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout24 == null) {
      return missing(rootView, id);
    }
    id = R.id.keyboardContent;
    ConstraintLayout constraintLayout25 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout25 == null) {
      return missing(rootView, id);
    }
    id = R.id.gifLayout;
    ConstraintLayout constraintLayout26 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout26 == null) {
      return missing(rootView, id);
    }
    id = R.id.menuLayout;
    ConstraintLayout constraintLayout27 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout27 == null) {
      return missing(rootView, id);
    }
    id = R.id.closeButton;
    ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
    if (imageView28 == null) {
      return missing(rootView, id);
    }
    id = R.id.subToolbarLayout;
    ConstraintLayout constraintLayout29 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout29 == null) {
      return missing(rootView, id);
    }
    id = R.id.gifClose;
    ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
    if (imageView30 == null) {
      return missing(rootView, id);
    }
    id = R.id.featureLayout;
    ConstraintLayout constraintLayout31 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout31 == null) {
      return missing(rootView, id);
    }
    id = R.id.stickerLayout;
    ConstraintLayout constraintLayout32 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout32 == null) {
      return missing(rootView, id);
    }
    id = R.id.clipboardLayout;
    ConstraintLayout constraintLayout33 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout33 == null) {
      return missing(rootView, id);
    }
    id = R.id.menuClose;
    ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
    if (imageView34 == null) {
      return missing(rootView, id);
    }
    id = R.id.soundToggle;
    ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
    if (imageView35 == null) {
      return missing(rootView, id);
    }
    id = R.id.recentClipboardUp;
    ConstraintLayout constraintLayout36 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout36 == null) {
      return missing(rootView, id);
    }
    id = R.id.vibrationButton;
    ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
    if (imageView37 == null) {
      return missing(rootView, id);
    }
    id = R.id.aiMenuLayout;
    ConstraintLayout constraintLayout38 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout38 == null) {
      return missing(rootView, id);
    }
    id = R.id.translatePanel;
    ConstraintLayout constraintLayout39 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout39 == null) {
      return missing(rootView, id);
    }
    id = R.id.aiResultLayout;
    ConstraintLayout constraintLayout40 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout40 == null) {
      return missing(rootView, id);
    }
    id = R.id.popupToggle;
    ImageView imageView41 = ViewBindings.findChildViewById(rootView, id);
    if (imageView41 == null) {
      return missing(rootView, id);
    }
    id = R.id.effectsButton;
    ImageView imageView42 = ViewBindings.findChildViewById(rootView, id);
    if (imageView42 == null) {
      return missing(rootView, id);
    }
    id = R.id.menuEndView;
    View view43 = ViewBindings.findChildViewById(rootView, id);
    if (view43 == null) {
      return missing(rootView, id);
    }
    id = R.id.stickerRecent;
    ImageView imageView44 = ViewBindings.findChildViewById(rootView, id);
    if (imageView44 == null) {
      return missing(rootView, id);
    }
    id = R.id.stickerMore;
    ImageView imageView45 = ViewBindings.findChildViewById(rootView, id);
    if (imageView45 == null) {
      return missing(rootView, id);
    }
    id = R.id.stickersPage;
    ImageView imageView46 = ViewBindings.findChildViewById(rootView, id);
    if (imageView46 == null) {
      return missing(rootView, id);
    }
    id = R.id.tabMenuLayout;
    ConstraintLayout constraintLayout47 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout47 == null) {
      return missing(rootView, id);
    }
    id = R.id.recentClipboard;
    ImageView imageView48 = ViewBindings.findChildViewById(rootView, id);
    if (imageView48 == null) {
      return missing(rootView, id);
    }
    id = R.id.rvFonts;
    RecyclerView recyclerView49 = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView49 == null) {
      return missing(rootView, id);
    }
    id = R.id.settingsPanelLayout;
    ConstraintLayout constraintLayout50 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout50 == null) {
      return missing(rootView, id);
    }
    // textView51 and textView52 come first among the four multi-name TextViews; textView95 and
    // textView117 are checked much later, so a layout missing several of them reports whichever is
    // checked first.
    id = R.id.primaryWordView;
    TextView textView51 = ViewBindings.findChildViewById(rootView, id);
    if (textView51 == null) {
      return missing(rootView, id);
    }
    id = R.id.secondaryWordView;
    TextView textView52 = ViewBindings.findChildViewById(rootView, id);
    if (textView52 == null) {
      return missing(rootView, id);
    }
    id = R.id.toolsCard;
    ImageView imageView53 = ViewBindings.findChildViewById(rootView, id);
    if (imageView53 == null) {
      return missing(rootView, id);
    }
    id = R.id.languageButton;
    ImageView imageView54 = ViewBindings.findChildViewById(rootView, id);
    if (imageView54 == null) {
      return missing(rootView, id);
    }
    id = R.id.resultCopy;
    ImageView imageView55 = ViewBindings.findChildViewById(rootView, id);
    if (imageView55 == null) {
      return missing(rootView, id);
    }
    id = R.id.resultUse;
    ImageView imageView56 = ViewBindings.findChildViewById(rootView, id);
    if (imageView56 == null) {
      return missing(rootView, id);
    }
    id = R.id.btnAllSelectBg;
    ImageView imageView57 = ViewBindings.findChildViewById(rootView, id);
    if (imageView57 == null) {
      return missing(rootView, id);
    }
    id = R.id.btnAllSelect;
    ImageView imageView58 = ViewBindings.findChildViewById(rootView, id);
    if (imageView58 == null) {
      return missing(rootView, id);
    }
    id = R.id.btnCopyBg;
    ImageView imageView59 = ViewBindings.findChildViewById(rootView, id);
    if (imageView59 == null) {
      return missing(rootView, id);
    }
    id = R.id.btnCopy;
    ImageView imageView60 = ViewBindings.findChildViewById(rootView, id);
    if (imageView60 == null) {
      return missing(rootView, id);
    }
    id = R.id.btnPasteBg;
    ImageView imageView61 = ViewBindings.findChildViewById(rootView, id);
    if (imageView61 == null) {
      return missing(rootView, id);
    }
    id = R.id.btnPaste;
    ImageView imageView62 = ViewBindings.findChildViewById(rootView, id);
    if (imageView62 == null) {
      return missing(rootView, id);
    }
    id = R.id.btnDeleteBg;
    ImageView imageView63 = ViewBindings.findChildViewById(rootView, id);
    if (imageView63 == null) {
      return missing(rootView, id);
    }
    id = R.id.btnDelete;
    ImageView imageView64 = ViewBindings.findChildViewById(rootView, id);
    if (imageView64 == null) {
      return missing(rootView, id);
    }
    id = R.id.searchLayout;
    LinearLayout linearLayout65 = ViewBindings.findChildViewById(rootView, id);
    if (linearLayout65 == null) {
      return missing(rootView, id);
    }
    id = R.id.leftKey;
    ImageView imageView66 = ViewBindings.findChildViewById(rootView, id);
    if (imageView66 == null) {
      return missing(rootView, id);
    }
    id = R.id.upKey;
    ImageView imageView67 = ViewBindings.findChildViewById(rootView, id);
    if (imageView67 == null) {
      return missing(rootView, id);
    }
    id = R.id.downKey;
    ImageView imageView68 = ViewBindings.findChildViewById(rootView, id);
    if (imageView68 == null) {
      return missing(rootView, id);
    }
    id = R.id.rightKey;
    ImageView imageView69 = ViewBindings.findChildViewById(rootView, id);
    if (imageView69 == null) {
      return missing(rootView, id);
    }
    id = R.id.selectStart;
    ImageView imageView70 = ViewBindings.findChildViewById(rootView, id);
    if (imageView70 == null) {
      return missing(rootView, id);
    }
    id = R.id.backToKeyboard;
    ImageView imageView71 = ViewBindings.findChildViewById(rootView, id);
    if (imageView71 == null) {
      return missing(rootView, id);
    }
    id = R.id.sizeBack;
    ImageView imageView72 = ViewBindings.findChildViewById(rootView, id);
    if (imageView72 == null) {
      return missing(rootView, id);
    }
    id = R.id.imageView73;
    ImageView imageView73 = ViewBindings.findChildViewById(rootView, id);
    if (imageView73 == null) {
      return missing(rootView, id);
    }
    id = R.id.imageView74;
    ImageView imageView74 = ViewBindings.findChildViewById(rootView, id);
    if (imageView74 == null) {
      return missing(rootView, id);
    }
    id = R.id.imageView75;
    ImageView imageView75 = ViewBindings.findChildViewById(rootView, id);
    if (imageView75 == null) {
      return missing(rootView, id);
    }
    id = R.id.imageView76;
    ImageView imageView76 = ViewBindings.findChildViewById(rootView, id);
    if (imageView76 == null) {
      return missing(rootView, id);
    }
    // The two custom keyboard views are found by the same generic lookup as the stock widgets, so
    // the layout must declare each with this exact class or a subclass of it.
    id = R.id.keyboardEmoji;
    EmojiKeyboard emojiKeyboard77 = ViewBindings.findChildViewById(rootView, id);
    if (emojiKeyboard77 == null) {
      return missing(rootView, id);
    }
    id = R.id.mainKeyboard;
    MainKeyboard mainKeyboard78 = ViewBindings.findChildViewById(rootView, id);
    if (mainKeyboard78 == null) {
      return missing(rootView, id);
    }
    id = R.id.extraPanelLayout;
    ConstraintLayout constraintLayout79 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout79 == null) {
      return missing(rootView, id);
    }
    id = R.id.imageView80;
    ImageView imageView80 = ViewBindings.findChildViewById(rootView, id);
    if (imageView80 == null) {
      return missing(rootView, id);
    }
    id = R.id.imageView81;
    ImageView imageView81 = ViewBindings.findChildViewById(rootView, id);
    if (imageView81 == null) {
      return missing(rootView, id);
    }
    id = R.id.imageView82;
    ImageView imageView82 = ViewBindings.findChildViewById(rootView, id);
    if (imageView82 == null) {
      return missing(rootView, id);
    }
    id = R.id.headerStartView;
    View view83 = ViewBindings.findChildViewById(rootView, id);
    if (view83 == null) {
      return missing(rootView, id);
    }
    id = R.id.topbarLayout;
    LinearLayout linearLayout84 = ViewBindings.findChildViewById(rootView, id);
    if (linearLayout84 == null) {
      return missing(rootView, id);
    }
    id = R.id.menuItemsLayout;
    LinearLayout linearLayout85 = ViewBindings.findChildViewById(rootView, id);
    if (linearLayout85 == null) {
      return missing(rootView, id);
    }
    id = R.id.aiChatLayout;
    LinearLayout linearLayout86 = ViewBindings.findChildViewById(rootView, id);
    if (linearLayout86 == null) {
      return missing(rootView, id);
    }
    id = R.id.loadingLayout;
    LinearLayout linearLayout87 = ViewBindings.findChildViewById(rootView, id);
    if (linearLayout87 == null) {
      return missing(rootView, id);
    }
    id = R.id.resultLayout;
    LinearLayout linearLayout88 = ViewBindings.findChildViewById(rootView, id);
    if (linearLayout88 == null) {
      return missing(rootView, id);
    }
    id = R.id.toolsLayout;
    LinearLayout linearLayout89 = ViewBindings.findChildViewById(rootView, id);
    if (linearLayout89 == null) {
      return missing(rootView, id);
    }
    id = R.id.optionLayout;
    LinearLayout linearLayout90 = ViewBindings.findChildViewById(rootView, id);
    if (linearLayout90 == null) {
      return missing(rootView, id);
    }
    id = R.id.tabLayout;
    LinearLayout linearLayout91 = ViewBindings.findChildViewById(rootView, id);
    if (linearLayout91 == null) {
      return missing(rootView, id);
    }
    id = R.id.imageView92;
    ImageView imageView92 = ViewBindings.findChildViewById(rootView, id);
    if (imageView92 == null) {
      return missing(rootView, id);
    }
    id = R.id.extraLayout;
    ConstraintLayout constraintLayout93 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout93 == null) {
      return missing(rootView, id);
    }
    id = R.id.imageView94;
    ImageView imageView94 = ViewBindings.findChildViewById(rootView, id);
    if (imageView94 == null) {
      return missing(rootView, id);
    }
    id = R.id.tertiaryWordView;
    TextView textView95 = ViewBindings.findChildViewById(rootView, id);
    if (textView95 == null) {
      return missing(rootView, id);
    }
    id = R.id.containerKeyboardMain;
    LinearLayout linearLayout96 = ViewBindings.findChildViewById(rootView, id);
    if (linearLayout96 == null) {
      return missing(rootView, id);
    }
    // The only ProgressBar lookup; its id matches the field's numbered name.
    id = R.id.progressBar97;
    ProgressBar progressBar97 = ViewBindings.findChildViewById(rootView, id);
    if (progressBar97 == null) {
      return missing(rootView, id);
    }
    id = R.id.keyboardSizelayout;
    ConstraintLayout constraintLayout98 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout98 == null) {
      return missing(rootView, id);
    }
    id = R.id.popupLayout;
    ConstraintLayout constraintLayout99 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout99 == null) {
      return missing(rootView, id);
    }
    id = R.id.gifCategoryRecyclerView;
    RecyclerView recyclerView100 = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView100 == null) {
      return missing(rootView, id);
    }
    id = R.id.imageView101;
    ImageView imageView101 = ViewBindings.findChildViewById(rootView, id);
    if (imageView101 == null) {
      return missing(rootView, id);
    }
    id = R.id.headerEndView;
    View view102 = ViewBindings.findChildViewById(rootView, id);
    if (view102 == null) {
      return missing(rootView, id);
    }
    // The id here is literally recyclerView. Its view becomes recyclerView103 and is then stored
    // under the names recyclerView and gifListView.
    id = R.id.recyclerView;
    RecyclerView recyclerView103 = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView103 == null) {
      return missing(rootView, id);
    }
    id = R.id.stickerGrid;
    RecyclerView recyclerView104 = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView104 == null) {
      return missing(rootView, id);
    }
    id = R.id.pinnedClipboardRecyclerView;
    RecyclerView recyclerView105 = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView105 == null) {
      return missing(rootView, id);
    }
    id = R.id.clipboardRecyclerView;
    RecyclerView recyclerView106 = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView106 == null) {
      return missing(rootView, id);
    }
    id = R.id.imageView107;
    ImageView imageView107 = ViewBindings.findChildViewById(rootView, id);
    if (imageView107 == null) {
      return missing(rootView, id);
    }
    id = R.id.imageView108;
    ImageView imageView108 = ViewBindings.findChildViewById(rootView, id);
    if (imageView108 == null) {
      return missing(rootView, id);
    }
    id = R.id.imageView109;
    ImageView imageView109 = ViewBindings.findChildViewById(rootView, id);
    if (imageView109 == null) {
      return missing(rootView, id);
    }
    id = R.id.imageView110;
    ImageView imageView110 = ViewBindings.findChildViewById(rootView, id);
    if (imageView110 == null) {
      return missing(rootView, id);
    }
    id = R.id.imageView111;
    ImageView imageView111 = ViewBindings.findChildViewById(rootView, id);
    if (imageView111 == null) {
      return missing(rootView, id);
    }
    id = R.id.okDoneLayout;
    ConstraintLayout constraintLayout112 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout112 == null) {
      return missing(rootView, id);
    }
    id = R.id.languageList;
    RecyclerView recyclerView113 = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView113 == null) {
      return missing(rootView, id);
    }
    id = R.id.wrongInputLayout;
    ConstraintLayout constraintLayout114 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout114 == null) {
      return missing(rootView, id);
    }
    id = R.id.imageView115;
    ImageView imageView115 = ViewBindings.findChildViewById(rootView, id);
    if (imageView115 == null) {
      return missing(rootView, id);
    }
    id = R.id.overlayLayout;
    ConstraintLayout constraintLayout116 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout116 == null) {
      return missing(rootView, id);
    }
    id = R.id.wordView;
    TextView textView117 = ViewBindings.findChildViewById(rootView, id);
    if (textView117 == null) {
      return missing(rootView, id);
    }
    id = R.id.clipboardText;
    TextView textView118 = ViewBindings.findChildViewById(rootView, id);
    if (textView118 == null) {
      return missing(rootView, id);
    }
    id = R.id.speechText;
    TextView textView119 = ViewBindings.findChildViewById(rootView, id);
    if (textView119 == null) {
      return missing(rootView, id);
    }
    id = R.id.speechStatusText;
    TextView textView120 = ViewBindings.findChildViewById(rootView, id);
    if (textView120 == null) {
      return missing(rootView, id);
    }
    id = R.id.optionsCard;
    NestedScrollView nestedScrollView121 = ViewBindings.findChildViewById(rootView, id);
    if (nestedScrollView121 == null) {
      return missing(rootView, id);
    }
    id = R.id.suggestionsText;
    TextView textView122 = ViewBindings.findChildViewById(rootView, id);
    if (textView122 == null) {
      return missing(rootView, id);
    }
    id = R.id.textView123;
    TextView textView123 = ViewBindings.findChildViewById(rootView, id);
    if (textView123 == null) {
      return missing(rootView, id);
    }
    // The id textView7 fills the local textView124: the numbered name comes from position, the id
    // from the layout.
    id = R.id.textView7;
    TextView textView124 = ViewBindings.findChildViewById(rootView, id);
    if (textView124 == null) {
      return missing(rootView, id);
    }
    id = R.id.stickerButton;
    TextView textView125 = ViewBindings.findChildViewById(rootView, id);
    if (textView125 == null) {
      return missing(rootView, id);
    }
    id = R.id.sizeButton;
    TextView textView126 = ViewBindings.findChildViewById(rootView, id);
    if (textView126 == null) {
      return missing(rootView, id);
    }
    id = R.id.editButton;
    TextView textView127 = ViewBindings.findChildViewById(rootView, id);
    if (textView127 == null) {
      return missing(rootView, id);
    }
    id = R.id.themesButton;
    TextView textView128 = ViewBindings.findChildViewById(rootView, id);
    if (textView128 == null) {
      return missing(rootView, id);
    }
    id = R.id.keysButton;
    TextView textView129 = ViewBindings.findChildViewById(rootView, id);
    if (textView129 == null) {
      return missing(rootView, id);
    }
    id = R.id.effectsPageButton;
    TextView textView130 = ViewBindings.findChildViewById(rootView, id);
    if (textView130 == null) {
      return missing(rootView, id);
    }
    id = R.id.preferencesButton;
    TextView textView131 = ViewBindings.findChildViewById(rootView, id);
    if (textView131 == null) {
      return missing(rootView, id);
    }
    id = R.id.settingsButton;
    TextView textView132 = ViewBindings.findChildViewById(rootView, id);
    if (textView132 == null) {
      return missing(rootView, id);
    }
    id = R.id.appButton;
    TextView textView133 = ViewBindings.findChildViewById(rootView, id);
    if (textView133 == null) {
      return missing(rootView, id);
    }
    id = R.id.imageView134;
    ImageView imageView134 = ViewBindings.findChildViewById(rootView, id);
    if (imageView134 == null) {
      return missing(rootView, id);
    }
    id = R.id.bottomPanelLayout;
    ConstraintLayout constraintLayout135 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout135 == null) {
      return missing(rootView, id);
    }
    id = R.id.premiumButton;
    TextView textView136 = ViewBindings.findChildViewById(rootView, id);
    if (textView136 == null) {
      return missing(rootView, id);
    }
    id = R.id.creditsButton;
    TextView textView137 = ViewBindings.findChildViewById(rootView, id);
    if (textView137 == null) {
      return missing(rootView, id);
    }
    id = R.id.creditsText;
    TextView textView138 = ViewBindings.findChildViewById(rootView, id);
    if (textView138 == null) {
      return missing(rootView, id);
    }
    id = R.id.micLayout;
    TextView textView139 = ViewBindings.findChildViewById(rootView, id);
    if (textView139 == null) {
      return missing(rootView, id);
    }
    id = R.id.speakLayout;
    TextView textView140 = ViewBindings.findChildViewById(rootView, id);
    if (textView140 == null) {
      return missing(rootView, id);
    }
    id = R.id.translateLayout;
    TextView textView141 = ViewBindings.findChildViewById(rootView, id);
    if (textView141 == null) {
      return missing(rootView, id);
    }
    id = R.id.recentLayout;
    TextView textView142 = ViewBindings.findChildViewById(rootView, id);
    if (textView142 == null) {
      return missing(rootView, id);
    }
    id = R.id.favLayout;
    TextView textView143 = ViewBindings.findChildViewById(rootView, id);
    if (textView143 == null) {
      return missing(rootView, id);
    }
    id = R.id.pinnedClipboardLabel;
    TextView textView144 = ViewBindings.findChildViewById(rootView, id);
    if (textView144 == null) {
      return missing(rootView, id);
    }
    id = R.id.clipboardLabel;
    TextView textView145 = ViewBindings.findChildViewById(rootView, id);
    if (textView145 == null) {
      return missing(rootView, id);
    }
    id = R.id.aiTitle;
    TextView textView146 = ViewBindings.findChildViewById(rootView, id);
    if (textView146 == null) {
      return missing(rootView, id);
    }
    id = R.id.inputPreview;
    TextView textView147 = ViewBindings.findChildViewById(rootView, id);
    if (textView147 == null) {
      return missing(rootView, id);
    }
    id = R.id.inputHint;
    TextView textView148 = ViewBindings.findChildViewById(rootView, id);
    if (textView148 == null) {
      return missing(rootView, id);
    }
    id = R.id.resultTextView;
    TextView textView149 = ViewBindings.findChildViewById(rootView, id);
    if (textView149 == null) {
      return missing(rootView, id);
    }
    // The ids textView22, textView11, textView12, textView17 and textView6 fill textView150 to
    // textView154 in this order, and the constructor then reuses those ids as field names.
    id = R.id.textView22;
    TextView textView150 = ViewBindings.findChildViewById(rootView, id);
    if (textView150 == null) {
      return missing(rootView, id);
    }
    id = R.id.textView11;
    TextView textView151 = ViewBindings.findChildViewById(rootView, id);
    if (textView151 == null) {
      return missing(rootView, id);
    }
    id = R.id.textView12;
    TextView textView152 = ViewBindings.findChildViewById(rootView, id);
    if (textView152 == null) {
      return missing(rootView, id);
    }
    id = R.id.textView17;
    TextView textView153 = ViewBindings.findChildViewById(rootView, id);
    if (textView153 == null) {
      return missing(rootView, id);
    }
    id = R.id.textView6;
    TextView textView154 = ViewBindings.findChildViewById(rootView, id);
    if (textView154 == null) {
      return missing(rootView, id);
    }
    id = R.id.textView155;
    TextView textView155 = ViewBindings.findChildViewById(rootView, id);
    if (textView155 == null) {
      return missing(rootView, id);
    }
    id = R.id.sizeSmall;
    TextView textView156 = ViewBindings.findChildViewById(rootView, id);
    if (textView156 == null) {
      return missing(rootView, id);
    }
    id = R.id.sizeMedium;
    TextView textView157 = ViewBindings.findChildViewById(rootView, id);
    if (textView157 == null) {
      return missing(rootView, id);
    }
    id = R.id.sizeLarge;
    TextView textView158 = ViewBindings.findChildViewById(rootView, id);
    if (textView158 == null) {
      return missing(rootView, id);
    }
    id = R.id.wrongInputText;
    TextView textView159 = ViewBindings.findChildViewById(rootView, id);
    if (textView159 == null) {
      return missing(rootView, id);
    }
    // Looked up as a plain View, matching the View-typed clipboardContainer field it ends up in.
    id = R.id.clipboardContainer;
    View view160 = ViewBindings.findChildViewById(rootView, id);
    if (view160 == null) {
      return missing(rootView, id);
    }
    id = R.id.imageView161;
    ImageView imageView161 = ViewBindings.findChildViewById(rootView, id);
    if (imageView161 == null) {
      return missing(rootView, id);
    }
    // The final lookup; after it succeeds, bind has a non-null view for every constructor argument
    // except the root, which comes from the cast below.
    id = R.id.imageView162;
    ImageView imageView162 = ViewBindings.findChildViewById(rootView, id);
    if (imageView162 == null) {
      return missing(rootView, id);
    }
    // The arguments follow the constructor's parameter order exactly, so adding a view also means
    // placing its local at the matching position in this call. The cast of rootView is the only
    // check that the root itself is a ConstraintLayout.
    return new MainKeyboardBinding((ConstraintLayout) rootView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, view12, imageView13, constraintLayout14, imageView15, constraintLayout16, scrollView17, imageView18, imageView19, constraintLayout20, constraintLayout21, linearLayout22, constraintLayout23, constraintLayout24, constraintLayout25, constraintLayout26, constraintLayout27, imageView28, constraintLayout29, imageView30, constraintLayout31, constraintLayout32, constraintLayout33, imageView34, imageView35, constraintLayout36, imageView37, constraintLayout38, constraintLayout39, constraintLayout40, imageView41, imageView42, view43, imageView44, imageView45, imageView46, constraintLayout47, imageView48, recyclerView49, constraintLayout50, textView51, textView52, imageView53, imageView54, imageView55, imageView56, imageView57, imageView58, imageView59, imageView60, imageView61, imageView62, imageView63, imageView64, linearLayout65, imageView66, imageView67, imageView68, imageView69, imageView70, imageView71, imageView72, imageView73, imageView74, imageView75, imageView76, emojiKeyboard77, mainKeyboard78, constraintLayout79, imageView80, imageView81, imageView82, view83, linearLayout84, linearLayout85, linearLayout86, linearLayout87, linearLayout88, linearLayout89, linearLayout90, linearLayout91, imageView92, constraintLayout93, imageView94, textView95, linearLayout96, progressBar97, constraintLayout98, constraintLayout99, recyclerView100, imageView101, view102, recyclerView103, recyclerView104, recyclerView105, recyclerView106, imageView107, imageView108, imageView109, imageView110, imageView111, constraintLayout112, recyclerView113, constraintLayout114, imageView115, constraintLayout116, textView117, textView118, textView119, textView120, nestedScrollView121, textView122, textView123, textView124, textView125, textView126, textView127, textView128, textView129, textView130, textView131, textView132, textView133, imageView134, constraintLayout135, textView136, textView137, textView138, textView139, textView140, textView141, textView142, textView143, textView144, textView145, textView146, textView147, textView148, textView149, textView150, textView151, textView152, textView153, textView154, textView155, textView156, textView157, textView158, textView159, view160, imageView161, imageView162);
  }

  /**
   * Declared to return MainKeyboardBinding only so that bind can write return missing(...) at each
   * step; it never returns normally.
   */
  private static MainKeyboardBinding missing(View rootView, int id) {
    // getResourceName gives the full package:type/entry name, so the message shows which layout id
    // was absent; an id unknown to the resources makes this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so inflate and bind need no throws clause, and callers
    // must catch it explicitly if they want to recover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
