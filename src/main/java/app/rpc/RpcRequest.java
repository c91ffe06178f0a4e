/*
 * An abstract request that fixes two int values, code and flags, at construction and never changes
 * them; each subclass supplies execute, which acts on the ProviderStore it is given.
 */
package app.rpc;

import m4.ProviderStore;

public abstract class RpcRequest {
    public final int code;
    public final int flags;

    public RpcRequest(int code, int flags) {
        this.code = code;
        this.flags = flags;
    }

    public abstract void execute(ProviderStore providerStore);
}
