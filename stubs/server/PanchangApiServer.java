// Stand-in for the advanced-panchang web API (POST /v1/advanced_panchang), which cannot be had here,
// and for the host of the 2022 month images that remote config names
// (GET /calendar/2022/01.png..12.png, served from calendar2022/ beside this file).
// A small HTTP server on 127.0.0.1:8765. It does not compute a panchang: it answers from the request
// the weekday of the posted date, the Vikram and Shaka samvat of the posted year (with their names in
// the sixty-year cycle), sunrise and sunset from the date, latitude, longitude and time zone (plain
// sunrise equation), and the Rahu, Gulika and Yamaghanta periods from those; tithi, nakshatra, yog,
// karan, month and signs are fixed sample values. Like the real API it wants Basic credentials: the
// userID and apiKey of the remote-config store (401 otherwise). start() also points the app's API
// base URL (system property panchang.api.url, read by RetrofitClient) at this server.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

public final class PanchangApiServer {

    public static final int PORT = 8765;
    public static final String BASE_URL = "http://127.0.0.1:" + PORT + "/";
    /** Folder of the 2022 month images, relative to the project directory (where Maven runs). */
    private static final File IMAGES = new File("stubs/server/calendar2022");

    private static final String[] WEEKDAYS = {"सोमवार", "मंगलवार", "बुधवार", "गुरुवार", "शुक्रवार", "शनिवार", "रविवार"};
    private static final String[] SAMVATSARA = ("प्रभव विभव शुक्ल प्रमोद प्रजापति अंगिरा श्रीमुख भाव युवा धाता ईश्वर बहुधान्य "
            + "प्रमाथी विक्रम वृष चित्रभानु सुभानु तारण पार्थिव व्यय सर्वजित् सर्वधारी विरोधी विकृति खर नंदन विजय जय मन्मथ "
            + "दुर्मुख हेमलंब विलंबी विकारी शार्वरी प्लव शुभकृत् शोभकृत् क्रोधी विश्वावसु पराभव प्लवंग कीलक सौम्य साधारण "
            + "विरोधकृत् परिधावी प्रमादी आनंद राक्षस नल पिंगल कालयुक्त सिद्धार्थी रौद्र दुर्मति दुंदुभि रुधिरोद्गारी रक्ताक्षी क्रोधन क्षय").split(" ");
    // Which eighth of the day (0-based) each period takes, Monday first.
    private static final int[] RAHU = {1, 6, 4, 5, 3, 2, 7};
    private static final int[] GULI = {5, 4, 3, 2, 1, 0, 6};
    private static final int[] YAM = {3, 2, 1, 0, 6, 5, 4};

    private static ServerSocket socket;

    private PanchangApiServer() {
    }

    /** Starts the server once and points the app at it; later calls (or a server already on the port) keep it. */
    public static synchronized void start() throws IOException {
        System.setProperty("panchang.api.url", BASE_URL);
        if (socket != null) {
            return;
        }
        try {
            socket = new ServerSocket(PORT, 50, InetAddress.getByName("127.0.0.1"));
        } catch (BindException alreadyRunning) {
            return; // started by an earlier class loader of this JVM
        }
        Thread acceptor = new Thread(PanchangApiServer::acceptLoop, "panchang-api-stand-in");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    private static void acceptLoop() {
        while (true) {
            try {
                Socket client = socket.accept();
                Thread worker = new Thread(() -> serve(client), "panchang-api-request");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static void serve(Socket client) {
        try (Socket c = client) {
            DataInputStream in = new DataInputStream(c.getInputStream());
            String[] requestLine = readLine(in).split(" ");
            int length = 0;
            String authorization = "";
            for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
                if (header.toLowerCase().startsWith("content-length:")) {
                    length = Integer.parseInt(header.substring(15).trim());
                } else if (header.toLowerCase().startsWith("authorization:")) {
                    authorization = header.substring(14).trim();
                }
            }
            byte[] body = new byte[length];
            in.readFully(body);
            String method = requestLine[0];
            String path = requestLine.length > 1 ? requestLine[1] : "";
            OutputStream out = c.getOutputStream();
            if (method.equals("POST") && path.equals("/v1/advanced_panchang") && !authorization.equals(credentials())) {
                respond(out, 401, "text/plain", "bad credentials".getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("POST") && path.equals("/v1/advanced_panchang")) {
                JsonObject request = new Gson().fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
                respond(out, 200, "application/json; charset=utf-8", panchang(request).getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && path.matches("/calendar/2022/(0[1-9]|1[0-2])\\.png")) {
                respond(out, 200, "image/png", Files.readAllBytes(new File(IMAGES, path.substring(15)).toPath()));
            } else {
                respond(out, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Basic credentials of the userID and apiKey that the remote-config store publishes. */
    private static String credentials() throws IOException {
        Properties store = new Properties();
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream("remote_config.properties")) {
            store.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        String pair = store.getProperty("userID") + ":" + store.getProperty("apiKey");
        return "Basic " + Base64.getEncoder().encodeToString(pair.getBytes(StandardCharsets.UTF_8));
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString("ISO-8859-1");
    }

    private static void respond(OutputStream out, int status, String type, byte[] body) throws IOException {
        String head = "HTTP/1.1 " + status + (status == 200 ? " OK" : status == 401 ? " Unauthorized" : " Not Found") + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    /** The answer for the posted date and place, in the shape of the real API. */
    static String panchang(JsonObject request) {
        LocalDate date = LocalDate.of(number(request, "year").intValue(), number(request, "month").intValue(), number(request, "day").intValue());
        double lat = number(request, "lat").doubleValue();
        double lon = number(request, "lon").doubleValue();
        double tzone = number(request, "tzone").doubleValue();
        int weekday = date.getDayOfWeek().getValue() - 1;
        // sunrise equation without the equation of time: declination from the day of the year,
        // half day from the latitude, local noon from the longitude against the zone's meridian
        double declination = Math.toRadians(23.44 * Math.sin(2 * Math.PI * (284 + date.getDayOfYear()) / 365.0));
        double halfDay = Math.toDegrees(Math.acos(-Math.tan(Math.toRadians(lat)) * Math.tan(declination))) / 15 * 3600;
        double noon = 12 * 3600 + (tzone * 15 - lon) * 240;
        double sunrise = noon - halfDay;
        double eighth = halfDay / 4;
        int vikram = date.getYear() + 57;
        int shaka = date.getYear() - 78;

        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("day", WEEKDAYS[weekday]);
        answer.put("sunrise", clock(sunrise));
        answer.put("sunset", clock(noon + halfDay));
        answer.put("moonrise", clock(sunrise + 3 * 3600));
        answer.put("moonset", clock(noon + halfDay + 3 * 3600));
        answer.put("vedic_sunrise", clock(sunrise));
        answer.put("vedic_sunset", clock(noon + halfDay));
        answer.put("tithi", part("tithi_name", "पंचमी", "special", "पंचमी तिथि", 14, 5, 9));
        answer.put("nakshatra", part("nak_name", "रोहिणी", "ruler", "चंद्र", 20, 41, 3));
        answer.put("yog", part("yog_name", "सिद्धि", "meaning", "सिद्धि योग", 9, 3, 0));
        answer.put("karan", part("karan_name", "बव", "deity", "इंद्र", 16, 30, 12));
        answer.put("paksha", "शुक्ल पक्ष");
        answer.put("ritu", "हेमंत");
        answer.put("sun_sign", "धनु");
        answer.put("moon_sign", "वृषभ");
        answer.put("ayana", "दक्षिणायन");
        answer.put("panchang_yog", "सिद्धि");
        answer.put("vikram_samvat", vikram);
        answer.put("vkram_samvat_name", SAMVATSARA[(vikram + 10) % 60]);
        answer.put("shaka_samvat", shaka);
        answer.put("shaka_samvat_name", SAMVATSARA[(shaka + 11) % 60]);
        answer.put("disha_shool", "पूर्व");
        answer.put("disha_shool_remedies", "दही खाकर यात्रा करें");
        answer.put("nak_shool", span("direction", "पूर्व", "remedies", "दही खाकर यात्रा करें"));
        answer.put("moon_nivas", "दक्षिण");
        answer.put("abhijit_muhurta", span("start", clock(noon - 24 * 60), "end", clock(noon + 24 * 60)));
        answer.put("rahukaal", period(sunrise, eighth, RAHU[weekday]));
        answer.put("guliKaal", period(sunrise, eighth, GULI[weekday]));
        answer.put("yamghant_kaal", period(sunrise, eighth, YAM[weekday]));
        Map<String, Object> maah = new LinkedHashMap<>();
        maah.put("adhik_status", false);
        maah.put("purnimanta", "पौष");
        maah.put("amanta", "मार्गशीर्ष");
        maah.put("purnimanta_id", 10);
        maah.put("amanta_id", 9);
        answer.put("hindu_maah", maah);
        return new Gson().toJson(answer);
    }

    private static Number number(JsonObject request, String key) {
        return Double.valueOf(request.get(key).getAsString());
    }

    private static String clock(double seconds) {
        int s = (int) Math.round(seconds);
        return String.format(Locale.ROOT, "%02d:%02d:%02d", s / 3600 % 24, s / 60 % 60, s % 60);
    }

    private static Map<String, Object> span(String k1, Object v1, String k2, Object v2) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(k1, v1);
        map.put(k2, v2);
        return map;
    }

    private static Map<String, Object> period(double sunrise, double eighth, int index) {
        return span("start", clock(sunrise + index * eighth), "end", clock(sunrise + (index + 1) * eighth));
    }

    /** A tithi, nakshatra, yog or karan: its details and its end time as hour, minute, second. */
    private static Map<String, Object> part(String nameKey, String name, String key, String value, int hour, int minute, int second) {
        Map<String, Object> end = new LinkedHashMap<>();
        end.put("hour", hour);
        end.put("minute", minute);
        end.put("second", second);
        Map<String, Object> part = span("details", span(nameKey, name, key, value), "end_time", end);
        part.put("end_time_ms", 0L);
        return part;
    }
}
