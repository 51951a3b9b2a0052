// Stand-in for the MVP library's screen-view base under the hidden name com.b.a.a.a.d; a view
// like any other for the presenter base.
package com.b.a.a.a;

import com.b.a.a.c;

public interface d extends c {
}
