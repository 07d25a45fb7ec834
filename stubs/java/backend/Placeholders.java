package backend;

import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * The files behind the seed's URLs, made on first request: a PNG in a colour of its own for an
 * image, half a second of a soft tone as WAV for audio, a short page for HTML, and a few bytes of
 * text for anything else (video, apk).
 */
final class Placeholders {
    private static final Map<String, byte[]> made = new ConcurrentHashMap<>();

    private Placeholders() {
    }

    static void serve(HttpExchange exchange, String name) throws IOException {
        String type = name.endsWith(".png") || name.endsWith(".jpg") ? "image/png"
                : name.endsWith(".wav") ? "audio/wav"
                : name.endsWith(".html") ? "text/html; charset=utf-8"
                : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        byte[] bytes = made.computeIfAbsent(name, n -> make(n, type));
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A file uploaded to the stand-in: served under its name from now on. */
    static void keep(String name, byte[] bytes) {
        made.put(name, bytes);
    }

    private static byte[] make(String name, String type) {
        try {
            if (type.startsWith("image/")) {
                BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = image.createGraphics();
                g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.95f));
                g.fillRect(0, 0, 96, 96);
                g.setColor(Color.WHITE);
                g.fillOval(24, 24, 48, 48);
                g.dispose();
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                return png.toByteArray();
            }
            if (type.startsWith("audio/")) {
                int rate = 8000, samples = rate / 2;
                ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
                wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples)
                        .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                        .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                        .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
                for (int i = 0; i < samples; i++) {
                    wav.put((byte) (128 + 20 * Math.sin(2 * Math.PI * 440 * i / rate)));
                }
                return wav.array();
            }
            String text = type.startsWith("text/html")
                    ? "<html><body><h1>" + name + "</h1><p>Placeholder page of the backend stand-in.</p></body></html>"
                    : "placeholder " + name;
            return text.getBytes(StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
