package backend;

import com.google.gson.JsonElement;

/** The user's own profile: name, birthday, gender and photo (a file uploaded under the user's grant). */
public final class ProfileApi implements Backend.Area {
    @Override
    public void register(Backend backend) {
        backend.post("/account/user/account/info/update", this::update);
    }

    /** Sets what the body gives; an empty name, a zero birthday or gender and no photo file leave those as they were. */
    private Object update(Call call) {
        Store.Account user = call.user;
        JsonElement photo = call.body.get("userPhotoFile");
        JsonElement file = photo == null || !photo.isJsonObject() ? null : photo.getAsJsonObject().get("fileName");
        if (file != null && !file.isJsonNull() && !file.getAsString().isEmpty()) {
            String name = file.getAsString();
            call.store.uploads.values().stream().filter(g -> g.uploaded && g.userId == user.userId && g.fileName.equals(name))
                    .findFirst().orElseThrow(() -> new Backend.Refusal(Backend.CODE_FAILED, "The photo has not been uploaded"));
            user.userPhotoUrl = "/files/" + name;
        }
        if (!call.text("userName").isEmpty()) {
            user.userName = call.text("userName");
        }
        if (call.num("birthDay") != 0) {
            user.birthDay = call.num("birthDay");
        }
        if (call.num("gender") != 0) {
            user.gender = call.num("gender");
        }
        return null;
    }
}
