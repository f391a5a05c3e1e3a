package carousel;

import android.view.View;

import androidx.recyclerview.widget.v2_2;

/**
 * Base view holder for carousel items.
 */
public abstract class CarouselViewHolder extends v2_2 {
    /**
     * Adds no behavior and gives carousel holders a shared base type.
     */
    public CarouselViewHolder(View view) {
        super(view);
    }
}
