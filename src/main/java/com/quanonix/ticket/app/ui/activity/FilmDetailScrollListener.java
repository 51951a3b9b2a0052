/*
 * Fades the FilmDetailActivity header in as the page scrolls. Each scroll event converts the
 * vertical position t with dp2px and compares it with maxOffset. Within the range, the toolbar,
 * bottom line and both name labels share one alpha that grows with the offset, while the back
 * button's color shifts from startColor by the scaled deltas. Past maxOffset, every element gets
 * its fully opaque end color. All colors and deltas are fixed at construction.
 */
package com.quanonix.ticket.app.ui.activity;

import android.graphics.Color;
import android.widget.ScrollView;

import com.quanonix.ticket.app.ui.widget.CustomScrollView;
import com.quanonix.ticket.common.util.CommonHelper;

class FilmDetailScrollListener implements CustomScrollView.OnScrollChangedListener {
   final FilmDetailActivity activity;
   /**
    * Offset at which the fade completes. It must be in the same unit dp2px returns and above zero
    * for the ratio to mean anything.
    */
   final int maxOffset;
   final int startColor;
   /**
    * Per-channel changes added to startColor's red, green and blue as the ratio goes from 0 to 1.
    * They may be negative to darken a channel.
    */
   final int redDelta;
   final int greenDelta;
   final int blueDelta;
   final int toolbarEndColor;
   final int lineEndColor;
   final int nameEndColor;
   final int enNameEndColor;
   final int leftEndColor;

   FilmDetailScrollListener(FilmDetailActivity activity, int maxOffset, int startColor, int redDelta, int greenDelta, int blueDelta, int toolbarEndColor, int lineEndColor, int nameEndColor, int enNameEndColor, int leftEndColor) {
      this.activity = activity;
      this.maxOffset = maxOffset;
      this.startColor = startColor;
      this.redDelta = redDelta;
      this.greenDelta = greenDelta;
      this.blueDelta = blueDelta;
      this.toolbarEndColor = toolbarEndColor;
      this.lineEndColor = lineEndColor;
      this.nameEndColor = nameEndColor;
      this.enNameEndColor = enNameEndColor;
      this.leftEndColor = leftEndColor;
   }

   @Override
   public void onScrollChanged(ScrollView scrollView, int l, int t, int oldl, int oldt) {
      // A negative result, such as from overscroll, matches neither branch and leaves all colors
      // unchanged.
      int offset = CommonHelper.getInstance().dp2px(t, this.activity);
      // Blend the header colors in proportion to the scroll offset, fully opaque past maxOffset
      if(offset >= 0 && offset <= this.maxOffset) {
         // With maxOffset 200 and offset 50, the ratio is 0.25.
         float ratio = (new Float((float)offset)).floatValue() / (new Float((float)this.maxOffset)).floatValue();
         // The shared alpha for the fading views. For a ratio of 0.25 it is (int)63.75, which
         // gives 63; at offset == maxOffset the ratio is 1 and the alpha is 255.
         int pp = (int)((float)255 * ratio);
         // For example, with startColor red 255, redDelta -100 and a ratio of 0.25, red becomes
         // 255 + (int)-25 = 230. Channels are not clamped, so start plus delta must stay within 0
         // to 255.
         int redChange = Color.red(this.startColor) + (int)((float)this.redDelta * ratio);
         int greenChange = Color.green(this.startColor) + (int)((float)this.greenDelta * ratio);
         int blueChange = Color.blue(this.startColor) + (int)((float)this.blueDelta * ratio);
         this.activity.toolbar.setBackgroundColor(Color.argb(pp, Color.red(this.toolbarEndColor), Color.green(this.toolbarEndColor), Color.blue(this.toolbarEndColor)));
         this.activity.lineHeaderBottom.setBackgroundColor(Color.argb(pp, Color.red(this.lineEndColor), Color.green(this.lineEndColor), Color.blue(this.lineEndColor)));
         this.activity.tvHeaderName.setTextColor(Color.argb(pp, Color.red(this.nameEndColor), Color.green(this.nameEndColor), Color.blue(this.nameEndColor)));
         this.activity.tvHeaderFilmEnName.setTextColor(Color.argb(pp, Color.red(this.enNameEndColor), Color.green(this.enNameEndColor), Color.blue(this.enNameEndColor)));
         // The back button stays fully opaque and only changes hue.
         this.activity.btnHeaderLeft.setTextColor(Color.argb(255, redChange, greenChange, blueChange));
      } else if(offset > this.maxOffset) {
         this.activity.toolbar.setBackgroundColor(Color.argb(255, Color.red(this.toolbarEndColor), Color.green(this.toolbarEndColor), Color.blue(this.toolbarEndColor)));
         this.activity.lineHeaderBottom.setBackgroundColor(Color.argb(255, Color.red(this.lineEndColor), Color.green(this.lineEndColor), Color.blue(this.lineEndColor)));
         this.activity.tvHeaderName.setTextColor(Color.argb(255, Color.red(this.nameEndColor), Color.green(this.nameEndColor), Color.blue(this.nameEndColor)));
         this.activity.tvHeaderFilmEnName.setTextColor(Color.argb(255, Color.red(this.enNameEndColor), Color.green(this.enNameEndColor), Color.blue(this.enNameEndColor)));
         this.activity.btnHeaderLeft.setTextColor(Color.argb(255, Color.red(this.leftEndColor), Color.green(this.leftEndColor), Color.blue(this.leftEndColor)));
      }

   }
}
