/*
 * An empty interface that, unlike the other views here, does not extend BaseView.
 */
package com.tl.ggb.temp.view;

public interface TakeOutFoodDetailsActView  {
}
