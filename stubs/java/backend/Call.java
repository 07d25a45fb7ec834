package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** One request to a handler: its path, query, JSON body, the state, and who sent it. */
public final class Call {
    public final String path;
    public final Map<String, String> query;
    public final JsonObject body;
    public final Store store;
    /** The request's token, or null on an open path called without one. */
    public final Store.Token token;
    /** The signed-in user, or null on an open path called without a token. */
    public final Store.Account user;

    Call(String path, Map<String, String> query, JsonObject body, Store store, Store.Token token, Store.Account user) {
        this.path = path;
        this.query = query;
        this.body = body;
        this.store = store;
        this.token = token;
        this.user = user;
    }

    /** A number of the body, 0 when absent. */
    public long num(String field) {
        JsonElement e = body.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    /** A text of the body, "" when absent. */
    public String text(String field) {
        JsonElement e = body.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
