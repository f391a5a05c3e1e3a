package shapes;

import com.airbnb.lottie.j_2;
import com.airbnb.lottie.model.content.ShapeStroke$LineCapType;
import com.airbnb.lottie.model.content.ShapeStroke$LineJoinType;
import com.airbnb.lottie.z_2;

import app.animation.PathValueFactory;
import app.animation.ValueKeyframeFactory;

import drawing.DrawingContent;
import drawing.StrokeDrawingContent;

import java.util.ArrayList;

import layer.BaseLayer;

/**
 * Immutable stroke description. Fields keep the values passed in, and the dash list is stored by
 * reference, so later changes to that list show through here.
 */
public final class StrokeContent implements ContentFactory
{
    public final String          name;
    public final PathValueFactory       color;
    public final PathValueFactory       offset;
    public final ShapeStroke$LineCapType capType;
    public final ShapeStroke$LineJoinType joinType;
    public final ValueKeyframeFactory          width;
    public final ValueKeyframeFactory          opacity;
    public final ArrayList         dashPattern;
    public final float             miterLimit;
    public final boolean           hidden;
    
    /**
     * Argument order differs from field order: the dash pattern is third, opacity comes before
     * width, and offset comes after width. Opacity and width share a type, so swapping them still
     * compiles.
     */
    public StrokeContent(final String name, final PathValueFactory color, final ArrayList dashPattern, final ValueKeyframeFactory opacity, final ValueKeyframeFactory width, final PathValueFactory offset, final ShapeStroke$LineCapType capType, final ShapeStroke$LineJoinType joinType, final float miterLimit, final boolean hidden) {
        this.name = name;
        this.color = color;
        this.dashPattern = dashPattern;
        this.opacity = opacity;
        this.width = width;
        this.offset = offset;
        this.capType = capType;
        this.joinType = joinType;
        this.miterLimit = miterLimit;
        this.hidden = hidden;
    }
    
    @Override
    public final DrawingContent toContent(final z_2 drawable, final j_2 composition, final BaseLayer baseLayer) {
        return new StrokeDrawingContent(drawable, baseLayer, this);
    }
}
