/*
 * Wraps a nullary function so that running it calls the wrapped action once and gives back the
 * shared unit value instead of the action's result.
 */
package app.consent;

public final class ActionRunner extends lambdas.BaseLambda implements functions.NullaryFunction {
    public final int branch;
    public final functions.NullaryFunction action;

    @Override
    public final Object run() {
        base.UnitValue unit = base.UnitValue.INSTANCE;
        functions.NullaryFunction face = this.action;
        int b = this.branch;
        // Both branches call action.run() exactly once for every value of branch, so branch has no
        // effect on behavior. The action's return value is dropped.
        switch (b) {
            case 0:
                switch (b) {
                    case 0:
                        face.run();
                        break;
                    default:
                        face.run();
                        break;
                }
                return unit;
            default:
                switch (b) {
                    case 0:
                        face.run();
                        break;
                    default:
                        face.run();
                        break;
                }
                return unit;
        }
    }

    public ActionRunner(functions.NullaryFunction action, int branch) {
        super(0);
        this.branch = branch;
        this.action = action;
    }
}
