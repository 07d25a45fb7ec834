package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The signed-in user's own account: update (photo, name, birthday, sex), delete; and the invite page. */
public final class ProfileApi implements Backend.Area {
    @Override
    public void register(Backend backend) {
        backend.post("/account/user/account/info/update", this::update);
        backend.post("/account/user/account/info/delete", this::delete);
        backend.post("/stu/introduction/info/get", this::introduction);
    }

    /** Changes what the body gives: an uploaded photo, a name, a birthday, a sex; empty or 0 leaves it. */
    private Object update(Call call) {
        Store.Account user = own(call);
        JsonElement photo = call.body.get("userPhotoFile");
        JsonElement file = photo == null || !photo.isJsonObject() ? null : photo.getAsJsonObject().get("fileName");
        String fileName = file == null || file.isJsonNull() ? "" : file.getAsString();
        String name = call.text("userName");
        long birthDay = call.num("birthDay"), gender = call.num("gender");
        if (fileName.isEmpty() && name.isEmpty() && birthDay == 0 && gender == 0) {
            throw new Backend.Refusal(Backend.CODE_FAILED, "Nothing to change");
        }
        if (!fileName.isEmpty()) {
            call.store.uploads.values().stream().filter(g -> g.uploaded && g.userId == user.userId && g.fileName.equals(fileName))
                    .findFirst().orElseThrow(() -> new Backend.Refusal(Backend.CODE_FAILED, "The photo has not been uploaded"));
            user.userPhotoUrl = "/files/" + fileName;
        }
        user.userName = name.isEmpty() ? user.userName : name;
        user.birthDay = birthDay == 0 ? user.birthDay : birthDay;
        user.gender = gender == 0 ? user.gender : gender;
        return null;
    }

    /** The account is gone: its tokens are refused, and its phone signs in as a new account. */
    private Object delete(Call call) {
        Store.Account user = own(call);
        call.store.accounts.remove(user.userId);
        call.store.revokeTokens(user.userId);
        System.out.println("backend: account " + user.userId + " of " + user.phoneNum + " deleted");
        return null;
    }

    /** The invite poster, the user's own invite link (drawn as a QR code by the app), the rule and the voices. */
    private Object introduction(Call call) {
        JsonObject share = call.store.section("share");
        JsonObject item = new JsonObject();
        item.add("introductionPicUrl", share.get("introductionPicUrl"));
        item.add("introductionPicUrlType", share.get("introductionPicUrlType"));
        item.addProperty("qrCodeUrl", share.get("inviteUrl").getAsString() + call.user.userId);
        item.add("awardRule", share.get("awardRule"));
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.add("voices", share.get("voices"));
        return data;
    }

    private static Store.Account own(Call call) {
        if (call.num("userId") != call.user.userId) {
            throw new Backend.Refusal(Backend.CODE_FAILED, "Not your account");
        }
        return call.user;
    }
}
