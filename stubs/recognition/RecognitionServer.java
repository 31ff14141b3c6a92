/* Stand-in for the remote image recognition service: a JDK-only HTTP server on 127.0.0.1. It takes the form field
 * image (the picture in base64), averages the colour of the picture's coloured pixels and answers the known foods of
 * a colour near it, nearest first: {"result":[{"keyword","root","score","baike_info":{"description"}}]}.
 * A picture it cannot read gets {"error_code","error_msg"}. */
package recognition;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

public class RecognitionServer {
    private static final Object[][] FOODS = {
            {"苹果", "水果", 0xDC1E28, "苹果是蔷薇科苹果属植物的果实，酸甜爽脆，富含维生素。"},
            {"橘子", "水果", 0xFA8C00, "橘子是芸香科柑橘属植物的果实，果皮橙黄，汁多味甜。"},
            {"菠萝", "水果", 0xF0C814, "菠萝原产南美洲，果肉金黄，酸甜多汁。"},
            {"西瓜", "水果", 0x28A03C, "西瓜是葫芦科植物的果实，瓤多汁甜，是夏季消暑的佳品。"},
            {"比萨", "食物", 0xE6501E, null},
            {"面包", "食物", 0xA06428, null},
    };
    private static final double NEAR = 80;
    private final HttpServer server;

    /** Starts serving on the port; 0 takes a free one. */
    public RecognitionServer(int port) throws IOException {
        // Listens on the loopback address only, so unlike a remote service it answers only callers
        // on the same machine.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] answer = recognize(form).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    /** Serves the app's default address, port 8470, until the process ends. */
    public static void main(String[] args) throws IOException {
        new RecognitionServer(8470);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static String recognize(String form) {
        BufferedImage image = null;
        for (String field : form.split("&")) {
            if (field.startsWith("image=")) {
                try {
                    String base64 = URLDecoder.decode(field.substring(6), "UTF-8");
                    image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(base64)));
                } catch (IOException | IllegalArgumentException e) {
                    image = null;
                }
            }
        }
        if (image == null) {
            // A form with no image field gets this same error as an image that can't be decoded.
            return "{\"error_code\":216201,\"error_msg\":\"图片格式错误\"}";
        }
        long r = 0, g = 0, b = 0, n = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int p = image.getRGB(x, y);
                // Near-white pixels (all three channels 240 or more) are skipped, as are pixels
                // below half opacity.
                boolean white = (p & 0xF0F0F0) == 0xF0F0F0;
                if (p >>> 24 >= 128 && !white) {
                    r += p >> 16 & 0xFF;
                    g += p >> 8 & 0xFF;
                    b += p & 0xFF;
                    n++;
                }
            }
        }
        List<String> items = new ArrayList<>();
        List<Double> scores = new ArrayList<>();
        for (Object[] food : FOODS) {
            int c = (int) food[2];
            double d = n == 0 ? Double.MAX_VALUE
                    : Math.sqrt(Math.pow(r / n - (c >> 16 & 0xFF), 2) + Math.pow(g / n - (c >> 8 & 0xFF), 2) + Math.pow(b / n - (c & 0xFF), 2));
            if (d < NEAR) {
                // For example, a distance of 40 scores 1 - 40/442 ≈ 0.910. Because 442 ≈ 255·√3 is
                // the largest possible RGB distance, matches under NEAR score between about 0.82
                // and 1.
                double score = 1 - d / 442;
                int at = 0;
                while (at < scores.size() && scores.get(at) >= score) at++;
                scores.add(at, score);
                String baike = food[3] == null ? "" : ",\"baike_info\":{\"description\":\"" + food[3] + "\"}";
                items.add(at, String.format(Locale.ROOT, "{\"keyword\":\"%s\",\"root\":\"%s\",\"score\":%.3f%s}", food[0], food[1], score, baike));
            }
        }
        return "{\"result\":[" + String.join(",", items) + "]}";
    }
}
