// Stand-in for Kawa 1.x's kawa.lang.Promise, which Kawa 3.1.1 keeps as gnu.mapping.Promise: a
// delayed call of a thunk, run once when kawa.lib.misc.force is first applied to it.
package kawa.lang;

import gnu.mapping.Procedure;

public class Promise extends gnu.mapping.Promise<Object> {
  public Promise(Procedure thunk) {
    super(thunk);
  }
}
