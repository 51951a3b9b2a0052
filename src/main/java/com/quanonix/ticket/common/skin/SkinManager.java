/*
 * Recolours background drawables and text colours in place from SkinBase themes, and loads remote
 * resources with RxJava. applySkin dispatches on skinType; the state-list and layer paths walk
 * child drawables and hand each matching child theme to the gradient path, which does the
 * colouring. A static, weakly held set of ConstantState objects decides when a gradient must be
 * mutated first. Async loads run on the I/O scheduler and apply results on the main thread.
 */
package com.quanonix.ticket.common.skin;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.ReflectionHelper;

import java.lang.ref.WeakReference;
import java.util.HashSet;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SkinManager {

    private static class Holder {
        private static SkinManager instance = new SkinManager();
    }

    public static SkinManager getInstance() {
        return Holder.instance;
    }

    private SkinManager() {
    }


    // 记录已处理过的 ConstantState，再次遇到时先 mutate，避免影响共享同一状态的其他 Drawable
    private static WeakReference<HashSet<Drawable.ConstantState>> drawableCache
            = new WeakReference<HashSet<Drawable.ConstantState>>(new HashSet<Drawable.ConstantState>());

    public <SKIN> void prepare(Class<SKIN> kls) {
    }

    /**
     * 给控件背景设置皮肤
     *
     * @param view
     * @param theme
     */
    public void applySkin(View view, SkinBase theme) {


        // A view with no background passes null on; every type check below then fails, so nothing
        // changes.
        if (view == null || theme == null) return;

        Drawable d = view.getBackground();

        // skinType 1 is a state list, 2 a gradient and 3 a layer list; any other value is ignored.
        if (theme.skinType == 2) {
            this.applyGradientSkin(d, theme);
        } else if (theme.skinType == 1) {
            this.applyStateListSkin(d, theme);
        } else if (theme.skinType == 3) {
            this.applyLayerSkin(d, theme);
        }
    }

    public void applySkin(Drawable d, SkinBase theme) {

        if (d == null || theme == null) return;
        if (theme.skinType == 2) {
            this.applyGradientSkin(d, theme);
        } else if (theme.skinType == 1) {
            this.applyStateListSkin(d, theme);
        } else if (theme.skinType == 3) {
            this.applyLayerSkin(d, theme);
        }
    }

    /**
     * 给文字颜色设置皮肤
     * @param textView
     * @param theme
     */
    public void applyTextSkin(TextView textView, SkinBase theme) {

        if (textView == null) return;

        ColorStateList colorStateList = textView.getTextColors();
        ColorStateList resultColorStateList = tintStateList(colorStateList, theme);

        if (resultColorStateList != null) {
            textView.setTextColor(resultColorStateList);
        }

    }

    private ColorStateList tintStateList(ColorStateList colorStateList, SkinBase theme) {
        if (theme == null || theme.skinType != 1)
            return null;

        // Reads the private state arrays of the framework ColorStateList by reflection, so the new
        // list keeps the same states in the same order.
        int[][] states = (int[][]) ReflectionHelper.getInstance().getFieldValue(colorStateList, "mStateSpecs");


        // colors pair with states by position: with 2 states and 3 colors the theme is rejected,
        // null is returned and the text colour stays unchanged.
        if (theme.colors == null || states.length != theme.colors.length) return null;

        ColorStateList newList = new ColorStateList(states, theme.colors);

        return newList;
    }

    private void applyLayerSkin(Drawable layerDrawable, SkinBase theme) {
        if (LayerDrawable.class.isInstance(layerDrawable)) {
            LayerDrawable ld = (LayerDrawable) layerDrawable;
            if (theme.colorIndexes == null || theme.children == null) return;
            // colorIndexes[i] picks the layer and children[i] its theme: indexes {0, 2} colour
            // layer 0 with children[0] and layer 2 with children[1].
            for (int i = 0; i < theme.colorIndexes.length; i++) {
                applyGradientSkin(ld.getDrawable(theme.colorIndexes[i]), theme.children[i]);
            }
        }
    }

    private void applyGradientSkin(Drawable gradientDrawable, SkinBase theme) {
        if (GradientDrawable.class.isInstance(gradientDrawable)) {
            GradientDrawable gd = (GradientDrawable) gradientDrawable;

            // Garbage collection may have cleared the weakly held set, so a new set is created and
            // stored again.
            HashSet<Drawable.ConstantState> cache = drawableCache.get();
            if (cache == null) {
                cache = new HashSet<Drawable.ConstantState>();
                drawableCache = new WeakReference<HashSet<Drawable.ConstantState>>(cache);
            }
            // The first drawable seen with a given shared state is coloured directly. Later ones
            // with that state are mutated first, so each gets its own copy and the earlier
            // colouring survives.
            if (cache.contains(gd.getConstantState())) {
                gd.mutate();
            } else {
                cache.add(gd.getConstantState());
            }

            // primaryColor takes precedence; the gradient colour array is used only on API 16 and
            // above, where setColors exists.
            if (theme.primaryColor != null) {
                gd.setColor(theme.primaryColor);
            } else if (theme.extraColors != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                gd.setColors(theme.extraColors);
            }

            if (theme.secondaryColor != null) {
                // radius is passed as the stroke width, spacingPx as the dash width and marginPx
                // as the dash gap.
                gd.setStroke(theme.radius, theme.secondaryColor, theme.spacingPx, theme.marginPx);
            }
        }
    }

    private void applyStateListSkin(Drawable stateListDrawable, SkinBase theme) {
        if (theme != null && StateListDrawable.class.isInstance(stateListDrawable)) {
            DrawableContainer.DrawableContainerState dcs =
                    (DrawableContainer.DrawableContainerState) stateListDrawable.getConstantState();
            Drawable[] drawables = dcs.getChildren();
            for (int i = 0; i < theme.colorIndexes.length; i++) {
                // Indexes past the end of the child array are skipped: with 2 children, index 3 is
                // ignored.
                if (drawables.length <= theme.colorIndexes[i]) continue;
                applyGradientSkin(drawables[theme.colorIndexes[i]], theme.children[i]);
            }
        }
    }


    /**
     * 加载背景图
     * @param view
     * @param bgUrl
     */
    public void loadBackground(View view,String bgUrl){

        if (CommonHelper.getInstance().isEmpty3(bgUrl)) return;

        Observable.just(bgUrl)
                .subscribeOn(Schedulers.io())
                .map(new LoadBitmapFunc(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SetBackgroundAction(this, view));

    }

    /**
     * 异步加载普通、按下两种状态的资源并应用到文字控件
     */
    public void loadTextColor(TextView textView, String normal, String pressed,int pos) {

        if (CommonHelper.getInstance().isEmpty3(normal) || CommonHelper.getInstance().isEmpty3(pressed)) return;

        // Both values must be non-empty. They travel as one array, normal first and then pressed,
        // and pos is handed to the loader.
        Observable.just(new String[]{normal, pressed})

                .subscribeOn(Schedulers.io())
                .map(new SkinDrawableLoader(this,pos))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateBackgroundApplier(this,textView));

    }

}
