/*
 * Keeps the order-info dialog's two info panels and its page-indicator dots in step with a
 * ViewPager. Only onPageScrolled acts; the scroll-state and page-selected callbacks are empty.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.support.v4.view.ViewPager;
import android.view.View;

class OrderInfoPageChangeListener implements ViewPager.OnPageChangeListener
{
    final ShowOrderInfoDialog dialog;
    
    OrderInfoPageChangeListener(final ShowOrderInfoDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onPageScrollStateChanged(final int state) {
    }
    
    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        // ViewPager calls this repeatedly during a scroll, with position as the index of the first
        // visible page. The dot at that index is disabled; for example, position 1 disables child
        // 1 and the case below re-enables child 0.
        this.dialog.layoutBottomCircle.getChildAt(position).setEnabled(false);
        // Only positions 0 and 1 swap the film and goods panels. Any other position only disables
        // its own dot.
        switch (position) {
            case 0: {
                this.dialog.takeTicketFilmInfoLayout.setVisibility(View.VISIBLE);
                this.dialog.takeTicketGoodsInfoLayout.setVisibility(View.GONE);
                this.dialog.layoutBottomCircle.getChildAt(1).setEnabled(true);
                break;
            }
            case 1: {
                this.dialog.takeTicketFilmInfoLayout.setVisibility(View.GONE);
                this.dialog.takeTicketGoodsInfoLayout.setVisibility(View.VISIBLE);
                this.dialog.layoutBottomCircle.getChildAt(0).setEnabled(true);
                break;
            }
            default:
                break;
        }
    }
    
    @Override
    public void onPageSelected(final int position) {
    }
}
