package backend;

import java.util.Map;

/** Accounts and tokens: token refresh (sign-in comes with its own issue). */
public final class AccountApi implements Backend.Area {
    @Override
    public void register(Backend backend) {
        backend.session("/account/token/info/refresh", this::refreshToken);
    }

    /** A new token for the session; the body must name the session's user. */
    private Object refreshToken(Call call) {
        if (call.num("userId") != call.user.userId) {
            throw new Backend.Refusal(Backend.CODE_EXPIRED_CODE, "Please sign in again");
        }
        return Map.of("token", call.store.refresh(call.token));
    }
}
