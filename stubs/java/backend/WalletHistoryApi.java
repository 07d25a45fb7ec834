/*
 * Returns one of the user's wallets' entries newest first, with index lists of income and spent
 * entries; used lessons are total minus left minus frozen.
 */
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A wallet's lesson usage: its totals and the entries of its purchase, bookings and cancellations. */
public final class WalletHistoryApi implements Backend.Area {
    @Override
    public void register(Backend backend) {
        backend.post("/wallet/history/get", this::history);
    }

    /** Newest first, with the places of the income and the spent entries among them. */
    private Object history(Call call) {
        Store store = call.store;
        Store.Wallet wallet = store.wallets(call.user.userId).stream().filter(w -> w.walletId == call.num("walletId"))
                .findFirst().orElseThrow(() -> new Backend.Refusal(Backend.CODE_FAILED, "No such wallet"));
        List<Store.WalletEntry> items = store.walletHistory(wallet.walletId);
        Collections.reverse(items);
        List<Integer> income = new ArrayList<>(), spent = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            (items.get(i).type == Store.WALLET_INCOME ? income : spent).add(i);
        }
        long frozen = store.walletFrozen(wallet.walletId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalLessonNum", wallet.totalLessonNum);
        data.put("leftLessonNum", wallet.leftLessonNum);
        data.put("freezeLessonNum", frozen);
        data.put("usedLessonNum", wallet.totalLessonNum - wallet.leftLessonNum - frozen);
        data.put("incomeIdx", income);
        data.put("expendedIdx", spent);
        data.put("items", items);
        return data;
    }
}
