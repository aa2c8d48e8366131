// Stand-in for the advanced-panchang web API (POST /v1/advanced_panchang), which cannot be had here,
// and for the host of the 2022 month images that remote config names
// (GET /calendar/2022/01.png..12.png, served from calendar2022/ beside this file).
// A small HTTP server on 127.0.0.1:8765 that computes the panchang of the posted day, month, year,
// lat, lon and tzone with a low-precision sun and moon (Meeus' series; sidereal longitudes with the
// Lahiri ayanamsa): sunrise, sunset, moonrise and moonset where the body's altitude crosses the
// horizon; at sunrise, the tithi (moon-sun elongation) with its paksha, the nakshatra, yog and karan,
// each with the clock time it ends; sun and moon sign, ayana, the amanta month (new moon to new moon,
// named by the sign the sun enters in it, adhik when it enters none), the purnimanta month and the
// ritu; moon nivas from the moon sign and disha shool from the weekday; Abhijit and the Rahu, Gulika
// and Yamaghanta periods from sunrise and sunset; the Vikram and Shaka samvat of the year with their
// names in the sixty-year cycle. The names and the sunrise reckoning are those of calender_hindi.db.
// Like the real API it wants Basic credentials: the userID and apiKey of the remote-config store
// (401 otherwise). start() also points the app's API base URL (system property panchang.api.url,
// read by RetrofitClient) at this server.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.function.DoubleUnaryOperator;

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
    private static final String[] TITHI = ("प्रतिपदा द्वितीया तृतीया चतुर्थी पंचमी षष्ठी सप्तमी अष्टमी नवमी दशमी एकादशी द्वादशी "
            + "त्रयोदशी चतुर्दशी पूर्णिमा").split(" ");
    private static final String[] NAKSHATRA = ("अश्विनी,भरणी,कृत्तिका,रोहिणी,मृगशिरा,आर्द्रा,पुनर्वसु,पुष्य,आश्लेषा,मघा,पूर्वा फाल्गुनी,"
            + "उत्तरा फाल्गुनी,हस्त,चित्रा,स्वाती,विशाखा,अनुराधा,ज्येष्ठा,मूल,पूर्वाषाढ़ा,उत्तराषाढ़ा,श्रवण,धनिष्ठा,शतभिषा,"
            + "पूर्वा भाद्रपद,उत्तरा भाद्रपद,रेवती").split(",");
    private static final String[] YOG = ("विष्कम्भ प्रीति आयुष्मान सौभाग्य शोभन अतिगण्ड सुकर्मा धृति शूल गण्ड वृद्धि ध्रुव व्याघात "
            + "हर्षण वज्र सिद्धि व्यतीपात वरीयान परिघ शिव सिद्ध साध्य शुभ शुक्ल ब्रह्म इन्द्र वैधृति").split(" ");
    // the first half of the first tithi, the seven movable karans in turn, then the three last fixed ones
    private static final String[] KARAN = "किंस्तुघ्न बव बालव कौलव तैतिल गर वणिज विष्टि शकुनि चतुष्पद नाग".split(" ");
    private static final String[] MAAH = "चैत्र वैशाख ज्येष्ठ आषाढ़ श्रावण भाद्रपद आश्विन कार्तिक मार्गशीर्ष पौष माघ फाल्गुन".split(" ");
    private static final String[] RITU = "वसंत ग्रीष्म वर्षा शरद हेमंत शिशिर".split(" ");
    private static final String[] RASHI = "मेष वृषभ मिथुन कर्क सिंह कन्या तुला वृश्चिक धनु मकर कुम्भ मीन".split(" ");
    // the moon dwells east, south, west and north of its signs in turn, from Mesha
    private static final String[] DIRECTIONS = {"पूर्व", "दक्षिण", "पश्चिम", "उत्तर"};
    private static final String[] DISHA_SHOOL = {"पूर्व", "उत्तर", "उत्तर", "दक्षिण", "पश्चिम", "पूर्व", "पश्चिम"};
    /** Degrees of one nakshatra (and one yog). */
    private static final double STAR = 360 / 27.0;
    // Meeus table 47.A, its larger terms: multiples of D, M, M', F and the sine coefficient (1e-6 degree)
    private static final int[][] MOON = {
            {0, 0, 1, 0, 6288774}, {2, 0, -1, 0, 1274027}, {2, 0, 0, 0, 658314}, {0, 0, 2, 0, 213618},
            {0, 1, 0, 0, -185116}, {0, 0, 0, 2, -114332}, {2, 0, -2, 0, 58793}, {2, -1, -1, 0, 57066},
            {2, 0, 1, 0, 53322}, {2, -1, 0, 0, 45758}, {0, 1, -1, 0, -40923}, {1, 0, 0, 0, -34720},
            {0, 1, 1, 0, -30383}, {2, 0, 0, -2, 15327}, {0, 0, 1, 2, -12528}, {0, 0, 1, -2, 10980},
            {4, 0, -1, 0, 10675}, {0, 0, 3, 0, 10034}, {4, 0, -2, 0, 8548}, {2, 1, -1, 0, -7888},
            {2, 1, 0, 0, -6766}, {1, 0, -1, 0, -5163}, {1, 1, 0, 0, 4987}, {2, -1, 1, 0, 4036},
            {2, 0, 2, 0, 3994}, {4, 0, 0, 0, 3861}, {2, 0, -3, 0, 3665}, {0, 1, -2, 0, -2689},
            {2, 0, -1, 2, -2602}, {2, -1, -2, 0, 2390}, {1, 0, 1, 0, -2348}, {2, -2, 0, 0, 2236},
            {0, 1, 2, 0, -2120}, {0, 2, 0, 0, -2069}, {2, -2, -1, 0, 2048}, {2, 0, 1, -2, -1773},
            {2, 0, 0, 2, -1595}, {4, -1, -1, 0, 1215}};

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
            // Bodies are read by Content-Length only: a chunked request body, which an HTTP/1.1
            // server must accept, is taken as empty here.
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
            // Only an origin-form target such as /v1/advanced_panchang matches; an absolute URL in
            // the request line, which HTTP/1.1 servers must accept, falls through to 404.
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
        // days from J2000.0 at the place's midnight; every moment below is counted the same way
        double midnight = date.toEpochDay() - 10957.5 - tzone / 24;
        double sunrise = crossing(false, true, -0.833, midnight, lat, lon);
        double sunset = crossing(false, false, -0.833, midnight, lat, lon);
        double eighth = (sunset - sunrise) / 8;
        double noon = (sunrise + sunset) / 2;
        // the panchang of a day is the one at its sunrise
        double elongation = elongation(sunrise);
        int tithi = (int) (elongation / 12);
        int nakshatra = (int) (sidereal(true, sunrise) / STAR);
        int yog = (int) (yog(sunrise) / STAR);
        int karan = (int) (elongation / 6);
        String tithiName = tithi % 15 == 14 ? (tithi < 15 ? "पूर्णिमा" : "अमावस्या") : TITHI[tithi % 15];
        // the amanta month runs from new moon to new moon and is named after the sign the sun
        // enters in it; one in which the sun enters none is adhik
        double newMoon = reach(PanchangApiServer::elongation, 0, sunrise - elongation / 12.19);
        int sign = (int) (sidereal(false, newMoon) / 30);
        int nextSign = (int) (sidereal(false, reach(PanchangApiServer::elongation, 0, newMoon + 29.53)) / 30);
        int amanta = (sign + 1) % 12;
        int purnimanta = (amanta + tithi / 15) % 12;
        int sunSign = (int) (sidereal(false, sunrise) / 30);
        int moonSign = (int) (sidereal(true, sunrise) / 30);
        int vikram = date.getYear() + 57;
        int shaka = date.getYear() - 78;

        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("day", WEEKDAYS[weekday]);
        answer.put("sunrise", clock(sunrise - midnight));
        answer.put("sunset", clock(sunset - midnight));
        answer.put("moonrise", clock(crossing(true, true, 0.125, midnight, lat, lon) - midnight));
        answer.put("moonset", clock(crossing(true, false, 0.125, midnight, lat, lon) - midnight));
        answer.put("tithi", part(span("tithi_name", tithiName, "special", tithiName + " तिथि"),
                reach(PanchangApiServer::elongation, (tithi + 1) * 12, sunrise) - midnight));
        answer.put("nakshatra", part(Collections.singletonMap("nak_name", NAKSHATRA[nakshatra]),
                reach(d -> sidereal(true, d), (nakshatra + 1) * STAR, sunrise) - midnight));
        answer.put("yog", part(Collections.singletonMap("yog_name", YOG[yog]),
                reach(PanchangApiServer::yog, (yog + 1) * STAR, sunrise) - midnight));
        answer.put("karan", part(Collections.singletonMap("karan_name", karan == 0 ? KARAN[0] : karan > 56 ? KARAN[karan - 49] : KARAN[1 + (karan - 1) % 7]),
                reach(PanchangApiServer::elongation, (karan + 1) * 6, sunrise) - midnight));
        answer.put("paksha", tithi < 15 ? "शुक्ल पक्ष" : "कृष्ण पक्ष");
        answer.put("ritu", RITU[amanta / 2]);
        answer.put("sun_sign", RASHI[sunSign]);
        answer.put("moon_sign", RASHI[moonSign]);
        answer.put("ayana", sunSign >= 3 && sunSign < 9 ? "दक्षिणायन" : "उत्तरायण");
        answer.put("vikram_samvat", vikram);
        answer.put("vkram_samvat_name", SAMVATSARA[(vikram + 10) % 60]);
        answer.put("shaka_samvat", shaka);
        answer.put("shaka_samvat_name", SAMVATSARA[(shaka + 11) % 60]);
        answer.put("disha_shool", DISHA_SHOOL[weekday]);
        answer.put("moon_nivas", DIRECTIONS[moonSign % 4]);
        answer.put("abhijit_muhurta", span("start", clock(noon - (sunset - sunrise) / 30 - midnight), "end", clock(noon + (sunset - sunrise) / 30 - midnight)));
        answer.put("rahukaal", period(sunrise - midnight, eighth, RAHU[weekday]));
        answer.put("guliKaal", period(sunrise - midnight, eighth, GULI[weekday]));
        answer.put("yamghant_kaal", period(sunrise - midnight, eighth, YAM[weekday]));
        Map<String, Object> maah = new LinkedHashMap<>();
        maah.put("adhik_status", sign == nextSign);
        maah.put("purnimanta", MAAH[purnimanta]);
        maah.put("amanta", MAAH[amanta]);
        maah.put("purnimanta_id", purnimanta + 1);
        maah.put("amanta_id", amanta + 1);
        answer.put("hindu_maah", maah);
        return new Gson().toJson(answer);
    }

    private static double sin(double degrees) {
        return Math.sin(Math.toRadians(degrees));
    }

    private static double cos(double degrees) {
        return Math.cos(Math.toRadians(degrees));
    }

    private static double normal(double degrees) {
        return (degrees % 360 + 360) % 360;
    }

    /**
     * Ecliptic longitude and latitude (degrees, mean equinox of date) of the sun or the moon, d days
     * from J2000.0: the low-precision series of Meeus, Astronomical Algorithms, chapters 25 and 47.
     */
    private static double[] position(boolean moon, double d) {
        double t = d / 36525;
        double m = 357.5291092 + 35999.0502909 * t;
        if (!moon) {
            double centre = (1.914602 - 0.004817 * t) * sin(m) + 0.019993 * sin(2 * m) + 0.000289 * sin(3 * m);
            return new double[] {normal(280.46646 + 36000.76983 * t + centre - 0.00569), 0};
        }
        double elongation = 297.8501921 + 445267.1114034 * t;
        double anomaly = 134.9633964 + 477198.8675055 * t;
        double node = 93.2720950 + 483202.0175233 * t;
        double mean = 218.3164477 + 481267.88123421 * t;
        double e = 1 - 0.002516 * t;
        double sum = 3958 * sin(119.75 + 131.849 * t) + 1962 * sin(mean - node);
        for (int[] term : MOON) {
            sum += term[4] * Math.pow(e, Math.abs(term[1])) * sin(term[0] * elongation + term[1] * m + term[2] * anomaly + term[3] * node);
        }
        double latitude = 5.128122 * sin(node) + 0.280602 * sin(anomaly + node) + 0.277693 * sin(anomaly - node)
                + 0.173237 * sin(2 * elongation - node);
        return new double[] {normal(mean + sum / 1e6), latitude};
    }

    /** Sidereal longitude of the sun or the moon with the Lahiri ayanamsa (23.857 degrees at J2000.0). */
    private static double sidereal(boolean moon, double d) {
        return normal(position(moon, d)[0] - 23.85711 - 1.3969713 * d / 36525);
    }

    /** The moon's distance east of the sun, twelve degrees a tithi. */
    private static double elongation(double d) {
        return normal(position(true, d)[0] - position(false, d)[0]);
    }

    private static double yog(double d) {
        return normal(sidereal(true, d) + sidereal(false, d));
    }

    /** Altitude in degrees of the sun or the moon above the horizon of the place at d. */
    private static double altitude(boolean moon, double d, double lat, double lon) {
        double[] p = position(moon, d);
        double obliquity = 23.4393 - 3.563e-7 * d;
        double ascension = Math.toDegrees(Math.atan2(sin(p[0]) * cos(obliquity) - Math.tan(Math.toRadians(p[1])) * sin(obliquity), cos(p[0])));
        double declination = Math.toDegrees(Math.asin(sin(p[1]) * cos(obliquity) + cos(p[1]) * sin(obliquity) * sin(p[0])));
        double hourAngle = 280.46061837 + 360.98564736629 * d + lon - ascension;
        return Math.toDegrees(Math.asin(sin(lat) * sin(declination) + cos(lat) * cos(declination) * cos(hourAngle)));
    }

    /** The first moment after from at which the body's altitude passes h0 upward (rising) or downward. */
    private static double crossing(boolean moon, boolean rising, double h0, double from, double lat, double lon) {
        double step = 10 / 1440.0;
        double before = altitude(moon, from, lat, lon) - h0;
        for (double d = from + step; d < from + 2; d += step) {
            double after = altitude(moon, d, lat, lon) - h0;
            if (rising ? before < 0 && after >= 0 : before >= 0 && after < 0) {
                return d - step * after / (after - before);
            }
            before = after;
        }
        return from;
    }

    /** The moment near guess at which angle (degrees, growing with time) reaches target. */
    private static double reach(DoubleUnaryOperator angle, double target, double guess) {
        double d = guess;
        for (int i = 0; i < 8; i++) {
            double perDay = (normal(angle.applyAsDouble(d + 0.01) - angle.applyAsDouble(d - 0.01) + 180) - 180) / 0.02;
            d += (normal(target - angle.applyAsDouble(d) + 180) - 180) / perDay;
        }
        return d;
    }

    private static Number number(JsonObject request, String key) {
        return Double.valueOf(request.get(key).getAsString());
    }

    /** The clock time of a span of days after midnight. */
    private static String clock(double days) {
        int s = (int) Math.round(days * 86400);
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

    /** A tithi, nakshatra, yog or karan: its details and the clock time (hour, minute, second) it ends. */
    private static Map<String, Object> part(Map<String, Object> details, double end) {
        int s = (int) Math.round(end * 86400);
        Map<String, Object> time = new LinkedHashMap<>();
        time.put("hour", s / 3600 % 24);
        time.put("minute", s / 60 % 60);
        time.put("second", s % 60);
        return span("details", details, "end_time", time);
    }
}
