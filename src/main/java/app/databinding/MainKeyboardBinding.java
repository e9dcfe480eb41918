package app.databinding;

import android.view.View;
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
import viewbinding.ViewBinding;

/**
 * Holds every view of the main keyboard layout as a non-null field, in the order the constructor
 * receives them. The numeric suffix on each name follows that order from 1 to 162, so the suffix
 * is the view's position in the argument list.
 */
public final class MainKeyboardBinding implements ViewBinding {

  /**
   * The layout's root view, returned by getRoot. It is the only field the ViewBinding contract
   * relies on.
   */
  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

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
   * Typed as a plain View rather than a widget, so callers can only use base View methods on it
   * without a cast.
   */
  @NonNull
  public final View view12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  /**
   * The layout has two scroll containers: this ScrollView and nestedScrollView121. They are
   * different classes and are not interchangeable at a call site.
   */
  @NonNull
  public final ScrollView scrollView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final LinearLayout linearLayout22;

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

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ConstraintLayout constraintLayout29;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ConstraintLayout constraintLayout31;

  @NonNull
  public final ConstraintLayout constraintLayout32;

  @NonNull
  public final ConstraintLayout constraintLayout33;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ConstraintLayout constraintLayout36;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ConstraintLayout constraintLayout38;

  @NonNull
  public final ConstraintLayout constraintLayout39;

  @NonNull
  public final ConstraintLayout constraintLayout40;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final View view43;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final ConstraintLayout constraintLayout47;

  @NonNull
  public final ImageView imageView48;

  /**
   * One of several RecyclerView fields (49, 100, 103 to 106 and 113). Each needs its own adapter
   * and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView49;

  @NonNull
  public final ConstraintLayout constraintLayout50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final ImageView imageView54;

  @NonNull
  public final ImageView imageView55;

  @NonNull
  public final ImageView imageView56;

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

  @NonNull
  public final LinearLayout linearLayout65;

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

  @NonNull
  public final ImageView imageView73;

  @NonNull
  public final ImageView imageView74;

  @NonNull
  public final ImageView imageView75;

  @NonNull
  public final ImageView imageView76;

  /**
   * emojiKeyboard77 and mainKeyboard78 are the only fields typed as the keyboard's own view
   * classes. Code that needs their specific methods must go through these fields rather than a
   * generic View.
   */
  @NonNull
  public final EmojiKeyboard emojiKeyboard77;

  @NonNull
  public final MainKeyboard mainKeyboard78;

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

  @NonNull
  public final LinearLayout linearLayout84;

  @NonNull
  public final LinearLayout linearLayout85;

  @NonNull
  public final LinearLayout linearLayout86;

  @NonNull
  public final LinearLayout linearLayout87;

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

  @NonNull
  public final ConstraintLayout constraintLayout93;

  @NonNull
  public final ImageView imageView94;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final LinearLayout linearLayout96;

  /**
   * The only ProgressBar in the layout.
   */
  @NonNull
  public final ProgressBar progressBar97;

  @NonNull
  public final ConstraintLayout constraintLayout98;

  @NonNull
  public final ConstraintLayout constraintLayout99;

  @NonNull
  public final RecyclerView recyclerView100;

  @NonNull
  public final ImageView imageView101;

  @NonNull
  public final View view102;

  @NonNull
  public final RecyclerView recyclerView103;

  @NonNull
  public final RecyclerView recyclerView104;

  @NonNull
  public final RecyclerView recyclerView105;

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

  @NonNull
  public final ConstraintLayout constraintLayout112;

  @NonNull
  public final RecyclerView recyclerView113;

  @NonNull
  public final ConstraintLayout constraintLayout114;

  @NonNull
  public final ImageView imageView115;

  @NonNull
  public final ConstraintLayout constraintLayout116;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView120;

  /**
   * NestedScrollView, unlike scrollView17. It is followed by the long run of TextView fields,
   * textView122 to textView159, apart from imageView134 and constraintLayout135.
   */
  @NonNull
  public final NestedScrollView nestedScrollView121;

  @NonNull
  public final TextView textView122;

  @NonNull
  public final TextView textView123;

  @NonNull
  public final TextView textView124;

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

  @NonNull
  public final ConstraintLayout constraintLayout135;

  @NonNull
  public final TextView textView136;

  @NonNull
  public final TextView textView137;

  @NonNull
  public final TextView textView138;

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

  @NonNull
  public final TextView textView145;

  @NonNull
  public final TextView textView146;

  @NonNull
  public final TextView textView147;

  @NonNull
  public final TextView textView148;

  @NonNull
  public final TextView textView149;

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

  @NonNull
  public final TextView textView155;

  @NonNull
  public final TextView textView156;

  @NonNull
  public final TextView textView157;

  @NonNull
  public final TextView textView158;

  @NonNull
  public final TextView textView159;

  @NonNull
  public final View view160;

  @NonNull
  public final ImageView imageView161;

  @NonNull
  public final ImageView imageView162;

  /**
   * Every argument is positional and many neighbours share a type, such as the long runs of
   * ImageView, LinearLayout and TextView. Swapping two of the same type compiles but binds the
   * wrong view. Adding or removing a view means changing the field, this parameter list and the
   * assignment list together, in the same position.
   */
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
    // Assignments follow the parameter order one to one, so each field holds exactly the view
    // passed at its position.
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
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the first constructor argument. Whoever builds this binding must pass the layout's
    // top view first.
    return constraintLayout1;
  }

}
