// Stands in for Picasso 2.5.2's Callback (see Picasso: the real jar lacks a name the code calls):
// told on the main thread whether an image reached its view.
package com.squareup.picasso;

public interface Callback {

    void onSuccess();

    void onError();
}
