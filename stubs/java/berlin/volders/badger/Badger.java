/*
 * Stand-in for Badger's Badger: sett puts a badge on an ImageView by replacing its drawable with a
 * LayerDrawable of the original image and the badge on top. If the ImageView already carries a
 * badge, that badge is returned instead of adding another.
 */
package berlin.volders.badger;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageView;

public class Badger {

    private Badger() {
    }

    public static CountBadge sett(ImageView imageView, CountBadge.Factory factory) {
        Drawable current = imageView.getDrawable();
        if (current instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) current;
            for (int i = 0; i < layers.getNumberOfLayers(); i++) {
                if (layers.getDrawable(i) instanceof CountBadge) {
                    return (CountBadge) layers.getDrawable(i);
                }
            }
        }
        CountBadge badge = factory.createBadge();
        Drawable[] layers = current == null ? new Drawable[] {badge} : new Drawable[] {current, badge};
        imageView.setImageDrawable(new LayerDrawable(layers));
        return badge;
    }
}
