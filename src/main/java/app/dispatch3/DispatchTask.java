/*
 * Runnable that wraps one dispatch: run passes the stored argument to target.dispatch.
 */
package app.dispatch3;

import payloads.DispatchArgument;

import targets.DispatchTarget;

public final class DispatchTask implements Runnable {

    public final int kind;

    public final DispatchTarget target;

    public final DispatchArgument argument;

    public DispatchTask(DispatchTarget target, DispatchArgument argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }


    @Override
    public final void run() {
        // Both branches make the same call, so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                target.dispatch(argument);
                break;
            default:
                target.dispatch(argument);
                break;
        }

    }

}
