package carousel;

import zendesk.ui.android.conversation.carousel.CarouselViewType;

/**
 * The base class for a carousel item, holding its view type.
 */
public abstract class CarouselItemBase {
    /**
     * Set once at construction and never changed afterwards.
     */
    public final CarouselViewType viewType;

    public CarouselItemBase(CarouselViewType carouselViewType) {
        this.viewType = carouselViewType;
    }
}
