/*
 * Static data-binding adapters that turn bound values into screen changes and view updates. An
 * ActivityParams value starts another screen, either by class or by action. An ActivityResult
 * value sets the host Activity's result and finishes it. TextView's android:text is also declared
 * two-way bindable.
 */
package com.quanonix.mvvm.binding;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.InverseBindingMethod;
import android.databinding.InverseBindingMethods;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.quanonix.mvvm.binding.model.ActivityParams;
import com.quanonix.mvvm.binding.model.ActivityResult;

/**
 * 拓展DataBinding的Bingding
 */
@InverseBindingMethods(
        @InverseBindingMethod(type = TextView.class, attribute = "android:text")
)
public class BindingAdapters {

    /**
     * 自动处理页面跳转
     */
    @BindingAdapter(value = "gotoNextActivityVo")
    public static void gotoNextActivity(View view, ActivityParams nextActivityVo) {
        // A null context or null params does nothing, so a binding evaluated before its value is
        // set starts no screen.
        if (view.getContext() != null && nextActivityVo != null) {
            Intent it = new Intent();
            if (nextActivityVo.getActivityClass() != null) {
                it.setClass(view.getContext(), nextActivityVo.getActivityClass());
                if (nextActivityVo.getBundle() != null) {
                    // The bundle travels as one extra under the given key, or under "bundle" when
                    // the key is null, and the receiver must read that same key.
                    it.putExtra((nextActivityVo.getBundleKey() != null ? nextActivityVo.getBundleKey() : "bundle"), nextActivityVo.getBundle());
                }
                // Each flag is ORed in by addFlags, so flags {A, B} give A | B. The action path
                // below ignores flags.
                int[] flags = nextActivityVo.getFlags();
                if (flags != null && flags.length != 0) {
                    for (int i = 0; i < flags.length; i++) {
                        it.addFlags(flags[i]);
                    }
                }
            } else if (nextActivityVo.getAction() != null && !"".equals(nextActivityVo.getAction())) {
                it.setAction(nextActivityVo.getAction());
                if (nextActivityVo.getData() != null) {
                    it.setData(nextActivityVo.getData());
                }
            }
            // Both conditions are needed: a request code of 5 with isForResult false still takes
            // the plain startActivity path.
            if (nextActivityVo.getRequestCode() != -1 && nextActivityVo.isForResult()) {
                if (Activity.class.isInstance(view.getContext())) {
                    ((Activity) view.getContext()).startActivityForResult(it, nextActivityVo.getRequestCode());
                } else {
                    // Only Activity offers startActivityForResult, so any other context fails
                    // here.
                    throw new IllegalArgumentException("can't use a context not a Activity to startActivityForResult");
                }
            } else {
                view.getContext().startActivity(it);
            }
        }
    }


    @BindingAdapter(value = "backToFrontActivity")
    public static void backToFrontActivity(View view, ActivityResult activityResult) {
        // A context that is not an Activity instance, or a null result, leaves the screen open.
        if (view.getContext() != null && Activity.class.isInstance(view.getContext()) && activityResult != null) {
            // The result is set before finish() in both branches so the caller receives it.
            if (activityResult.getData() != null) {
                ((Activity) view.getContext()).setResult(activityResult.getResultCode(), activityResult.getData());
                ((Activity) view.getContext()).finish();
            } else {
                ((Activity) view.getContext()).setResult(activityResult.getResultCode());
                ((Activity) view.getContext()).finish();
            }
        }
    }





    /**
     * The navigation adapter under the name the bindings call it by.
     */
    public static void bindActivityParams(View view, ActivityParams nextActivityVo) {
        gotoNextActivity(view, nextActivityVo);
    }

    /**
     * The result adapter under the name the bindings call it by.
     */
    public static void bindActivityResult(View view, ActivityResult activityResult) {
        backToFrontActivity(view, activityResult);
    }

    @BindingAdapter(value = "selected")
    public static void setSelected(View view, Boolean oldScrollable) {
        view.setSelected(oldScrollable);
    }

    @BindingAdapter(value = "selection")
    public static void setSelection(AdapterView view, int position) {
        // The position is not range-checked here; it is only skipped when there is no adapter or
        // it is empty.
        if (view.getAdapter() != null && view.getCount() > 0) {
            view.setSelection(position);
        }
    }

    @BindingAdapter(value = "background")
    public static void setBackground(View view, int drawable) {
        // 0 is not a valid resource id, so it keeps the current background instead of clearing it.
        if (drawable != 0) {
            view.setBackgroundResource(drawable);
        }
    }
}
