// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod, which Kawa 3.1.1 no longer has: a procedure made
// by a compiled module, whose every call runs that module's applyN(ModuleMethod, Object[]) for
// this procedure's selector.
package gnu.expr;

import gnu.mapping.ProcedureN;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public class ModuleMethod extends ProcedureN {
  private static final MethodType APPLY_TYPE = MethodType.methodType(Object.class, ModuleMethod.class, Object[].class);
  private final ModuleBody module;
  public int selector;
  private MethodHandle moduleApplyN;

  /**
   * numArgs is ignored, so no argument count is checked and calls of every arity go to the
   * module's applyN; Kawa's own ModuleMethod keeps the arity and sends apply0 to apply4 to the
   * module's matching methods.
   */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    setSymbol(name);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    if (moduleApplyN == null) {
      moduleApplyN = MethodHandles.publicLookup().findVirtual(module.getClass(), "applyN", APPLY_TYPE);
    }
    return moduleApplyN.invoke(module, this, args);
  }
}
