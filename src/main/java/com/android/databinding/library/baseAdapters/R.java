package com.android.databinding.library.baseAdapters;

public final class R {

  public static final class id {

    public static final int dataBinding = 2131558405;
    public static final int onAttachStateChangeListener;
    public static final int onDateChanged;
    public static final int textWatcher;

    static {
      onAttachStateChangeListener = 2131558416;
      onDateChanged = 2131558417;
      textWatcher = 2131558428;
    }
  }
}
