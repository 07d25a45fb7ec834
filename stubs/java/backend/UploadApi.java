package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Uploads: the upload token (a grant for one file name), and the cloud upload's stand-in, POST
 * /upload (multipart: token, key, file, as the cloud SDK sends it), after which the file is served
 * at /files/KEY.
 */
public final class UploadApi implements Backend.Area {
    public static final String BUCKET = "user-files";

    @Override
    public void register(Backend backend) {
        backend.post("/upload/file/token/info/get", this::token);
        backend.raw("/upload", exchange -> upload(backend.store(), exchange));
    }

    private Object token(Call call) {
        Store.UploadGrant grant = new Store.UploadGrant();
        grant.userId = call.user.userId;
        grant.fileName = "photo-" + call.user.userId + "-" + call.store.newId() + ".jpg";
        String token = UUID.randomUUID().toString().replace("-", "");
        call.store.uploads.put(token, grant);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uploadToken", token);
        data.put("bucketName", BUCKET);
        data.put("bucketType", call.num("uploadFileType"));
        data.put("fileName", grant.fileName);
        return data;
    }

    /** The file of a multipart POST whose token grants its key: kept and served; else 401 (or 400 with no file). */
    private static int upload(Store store, HttpExchange exchange) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, byte[]> parts = parts(exchange.getRequestBody().readAllBytes(), type.substring(type.indexOf("boundary=") + 9));
        String token = text(parts.get("token")), key = text(parts.get("key"));
        byte[] file = parts.get("file");
        if (file == null || file.length == 0) {
            return reply(exchange, 400, "{\"error\":\"no file\"}");
        }
        synchronized (store) {
            Store.UploadGrant grant = store.uploads.get(token);
            if (grant == null || !grant.fileName.equals(key)) {
                return reply(exchange, 401, "{\"error\":\"bad token\"}");
            }
            grant.uploaded = true;
        }
        Placeholders.put(key, file);
        return reply(exchange, 200, "{\"key\":\"" + key + "\",\"hash\":\"" + Backend.md5(new String(file, StandardCharsets.ISO_8859_1)) + "\"}");
    }

    /** The parts of a multipart body by name, their bytes as sent. */
    private static Map<String, byte[]> parts(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) {
                continue;
            }
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2)); // less the CRLF before the next boundary
            parts.put(part.substring(name + 6, part.indexOf('"', name + 6)), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private static String text(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    private static int reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        return status;
    }
}
