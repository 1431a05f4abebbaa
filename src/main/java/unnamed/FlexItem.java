/*
 * Parcelable contract for one child of a flex layout: size limits, grow and shrink factors, basis
 * percent, alignment, order and wrap-before flags. Only alignSelf and order can be set through
 * this interface.
 */
package unnamed;

import android.os.Parcelable;

public interface FlexItem extends Parcelable
{
    int getAlignSelf();
    
    int getContentHeight();
    
    int getContentWidth();
    
    float getFlexBasisPercent();
    
    int getFlexDirection();
    
    float getFlexGrow();
    
    float getFlexShrink();
    
    int getHeight();
    
    int getMaxHeight();
    
    int getMaxWidth();
    
    int getMinHeight();
    
    int getMinWidth();
    
    int getOrder();
    
    int getWidth();
    
    int getWrapBeforeIndex();
    
    boolean isWrapBefore();
    
    void setAlignSelf(final int p0);
    
    void setOrder(final int p0);
}
