// Stand-in for the MVP library's view base under the hidden name com.b.a.a.c: the type every view
// interface of a presenter extends.
package com.b.a.a;

public interface c {
}
