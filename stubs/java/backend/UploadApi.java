package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Upload tokens, and the cloud-upload stand-in's server: POST /upload (multipart: token, key, file,
 * as the upload SDK sends them) stores the file when the token was issued for that key; the file is
 * then served at /files/KEY.
 */
public final class UploadApi implements Backend.Area {
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");

    @Override
    public void register(Backend backend) {
        backend.post("/upload/file/token/info/get", this::uploadToken);
        backend.raw("/upload", exchange -> upload(backend.store(), exchange));
    }

    /** A one-file token: the file's name, made for the user, is the only key it may store. */
    private Object uploadToken(Call call) {
        Store.Upload upload = new Store.Upload();
        upload.uploadToken = UUID.randomUUID().toString().replace("-", "");
        upload.bucketName = "avatars";
        upload.bucketType = call.num("uploadFileType");
        upload.fileName = "avatar-" + call.user.userId + "-" + call.store.newId() + ".jpg";
        upload.userId = call.user.userId;
        call.store.uploads.add(upload);
        return upload;
    }

    private void upload(Store store, HttpExchange exchange) throws IOException {
        Map<String, byte[]> parts = parts(exchange);
        String token = new String(parts.getOrDefault("token", new byte[0]), StandardCharsets.UTF_8);
        String key = new String(parts.getOrDefault("key", new byte[0]), StandardCharsets.UTF_8);
        byte[] file = parts.get("file");
        Store.Upload upload;
        synchronized (store) {
            upload = store.uploads.stream().filter(u -> u.uploadToken.equals(token)).findFirst().orElse(null);
            if (upload != null && upload.fileName.equals(key) && file != null) {
                upload.stored = true;
                Placeholders.keep(key, file);
            }
        }
        int status = upload == null ? 401 : !upload.fileName.equals(key) ? 403 : file == null ? 400 : 200;
        Map<String, String> reply = status == 200 ? Map.of("key", key, "hash", Backend.md5(new String(file, StandardCharsets.ISO_8859_1)))
                : Map.of("error", status == 401 ? "bad token" : status == 403 ? "key doesn't match scope" : "file is empty");
        System.out.println("backend: /upload " + key + " -> " + status);
        byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The fields of a multipart/form-data body, by name (bytes kept as sent). */
    private static Map<String, byte[]> parts(HttpExchange exchange) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        for (String part : body.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = NAME.matcher(head < 0 ? "" : part.substring(0, head));
            if (name.find() && part.endsWith("\r\n")) {
                parts.put(name.group(1), part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return parts;
    }
}
