/*
 * Holds plain static final int constants, so every use is inlined as a number into the calling
 * class, and code built against other values keeps its old numbers until recompiled. The values
 * run from 0 to 10 with no gaps.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard;

/**
 * Ids of the data-binding variables of this module's layouts (the data-binding compiler's BR
 * class: 0 is "all", the others in name order), used by notifyPropertyChanged and setVariable.
 */
public class BR {
  public static final int _all = 0;

  public static final int effect = 1;

  public static final int folderName = 2;

  public static final int itemModel = 3;

  public static final int keySubModel = 4;

  public static final int model = 5;

  public static final int path = 6;

  public static final int soundSubModel = 7;

  public static final int sticker = 8;

  public static final int stickerPack = 9;

  public static final int theme = 10;
}
