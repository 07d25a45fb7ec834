package backend;

import java.util.Map;

/** The signed-in user's wallets: the lessons of each paid order. */
public final class WalletApi implements Backend.Area {
    @Override
    public void register(Backend backend) {
        backend.post("/wallet/list/get", call -> Map.of("items", call.store.wallets(call.user.userId)));
    }
}
