package flc.ast.activity;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import stark.common.basic.utils.BitmapUtil;

/**
 * Draws a text in a colour ("#RRGGBB") and an asset font into an ImageView. The screens call it by three names.
 */
public class TextImageRenderer {

    public static void render(String color, Context context, String text, float size, String font, ImageView target) {
        target.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(context, text, Color.parseColor(color), size, font));
    }

    public static void renderText(String color, Context context, String text, float size, String font, ImageView target) {
        render(color, context, text, size, font, target);
    }

    public static void drawText(String color, Context context, String text, float size, String font, ImageView target) {
        render(color, context, text, size, font, target);
    }
}
