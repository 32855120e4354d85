/*
 * handle turns each request path into a response: a tarot path whose card number is below the card
 * count gets a generated PNG, and any other path goes to page(), which builds a compatibility or
 * horoscope page from the path's words. A null from page() becomes a 404 with no body, and a page
 * is sent as UTF-8 HTML.
 */
package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the horoscope site that the app reads (the horoscopo.url setting): an HTTP server
 * on 127.0.0.1 that composes each page from its request, with the markers that GetHoroscope and
 * GetCompatibility cut their pieces on. What a page says is picked from small word lists by a hash
 * of its sign, period and today's date. start() serves on a free port.
 */
public class HoroscopoSite {

    static final List<String> SIGNS = Arrays.asList("Aries", "Tauro", "Geminis", "Cancer", "Leo", "Virgo",
            "Libra", "Escorpio", "Sagitario", "Capricornio", "Acuario", "Piscis");
    static final List<String> ANIMALS = Arrays.asList("Rata", "Buey", "Tigre", "Liebre", "Dragon", "Serpiente",
            "Caballo", "Cabra", "Mono", "Gallo", "Perro", "Cerdo");
    /* Signs as a page links them, accents written as character references */
    static final String[] LINKED_SIGNS = {"Aries", "Tauro", "G&#xE9;minis", "C&#xE1;ncer", "Leo", "Virgo",
            "Libra", "Escorpi&#xF3;n", "Sagitario", "Capricornio", "Acuario", "Piscis"};
    static final List<String> CATEGORIES = Arrays.asList("general", "amor", "bienestar", "dinero", "profesion", "chinos");
    static final String[] CATEGORY_TEXTS = {"en general", "en el amor", "en la salud", "con el dinero",
            "en el trabajo", "según tu animal"};
    static final List<String> PERIODS = Arrays.asList("diaria", "manana", "semanal", "mensual", "anual");
    static final String[] PERIOD_TEXTS = {"hoy", "mañana", "esta semana", "este mes", "este año"};
    static final String[] OPENINGS = {"Las estrellas te sonríen", "Es tiempo de ir con calma",
            "Una sorpresa cambia tus planes", "Tu energía está en lo más alto", "La luna te pide paciencia"};
    static final String[] ADVICE = {"Confía en tu intuición.", "Escucha a quien te quiere.",
            "No dejes para luego lo que importa.", "Cuida tus palabras.", "Abre la puerta a lo nuevo."};
    static final String[][] QUOTES = {{"Poco a poco se va lejos.", "Refr&#xE1;n castellano"},
            {"Caer está permitido; levantarse es obligatorio.", "Proverbio ruso"},
            {"El agua blanda horada la piedra dura.", "Proverbio latino"},
            {"Quien siembra vientos recoge tempestades.", "Refr&#xE1;n popular"}};
    static final String[] CARDS = {"El Sol", "La Luna", "La Estrella", "El Mago", "La Rueda de la Fortuna"};
    static final String[] CARD_TEXTS = {"trae claridad y alegría", "pide escuchar tus sueños",
            "anuncia esperanza", "te recuerda que tienes lo que necesitas", "gira a tu favor"};

    static final Pattern HOROSCOPE = Pattern.compile("/horoscopos/((?:[a-z]+-)+)(?:(\\d{4})-)?([A-Za-z]+)");
    static final Pattern COMPATIBILITY = Pattern.compile("/compatibilidad/amor/([A-Za-z]+)-([A-Za-z]+)");
    static final Pattern CARD_IMAGE = Pattern.compile("/tarot/(\\d)\\.png");

    /**
     * Serves on a free port of 127.0.0.1 and returns the site's address.
     */
    public static String start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", HoroscopoSite::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher card = CARD_IMAGE.matcher(path);
        byte[] body;
        if (card.matches() && Integer.parseInt(card.group(1)) < CARDS.length) {
            body = cardImage(Integer.parseInt(card.group(1)));
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            String page = page(path);
            body = page == null ? null : page.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    /**
     * The page of a path, or null where the site has none.
     */
    static String page(String path) {
        Matcher m = COMPATIBILITY.matcher(path);
        if (m.matches()) {
            if (!SIGNS.contains(m.group(1)) || !SIGNS.contains(m.group(2))) {
                return null;
            }
            return compatibilityPage(m.group(1), m.group(2));
        }
        m = HOROSCOPE.matcher(path);
        if (!m.matches()) {
            return null;
        }
        List<String> words = Arrays.asList(m.group(1).split("-"));
        int category = Math.max(CATEGORIES.indexOf(words.get(0)), 0);
        int firstPeriod = CATEGORIES.contains(words.get(0)) ? 1 : 0;
        for (String word : words.subList(firstPeriod, words.size())) {
            if (!PERIODS.contains(word)) {
                return null;
            }
        }
        int period = firstPeriod < words.size() ? PERIODS.indexOf(words.get(words.size() - 1)) : 0;
        boolean yearly = PERIODS.get(period).equals("anual");
        List<String> names = CATEGORIES.get(category).equals("chinos") ? ANIMALS : SIGNS;
        if (yearly != (m.group(2) != null) || !names.contains(m.group(3))) {
            return null;
        }
        return horoscopePage(m.group(3), category, period, yearly ? m.group(2) : "");
    }

    static String horoscopePage(String sign, int category, int period, String year) {
        int seed = (sign + category + period + year + LocalDate.now()).hashCode() & 0x7fffffff;
        StringBuilder page = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"></head><body>\n");
        page.append("<div class=\"horoscope-box\"><p>").append(sign).append(", ").append(PERIOD_TEXTS[period])
                .append(year.isEmpty() ? "" : " " + year).append(" ").append(CATEGORY_TEXTS[category]).append(": ")
                .append(pick(OPENINGS, seed)).append(".<br>").append(pick(ADVICE, seed / 7)).append("</p></div>\n");
        page.append("<div class=\"more-horoscopes\"></div>\n");

        page.append("<h3 class=\"big\">Tus Signos Compatibles</h3>\n");
        String[] headings = {"Amor", "Amistad", "Profesión"};
        for (int i = 0; i < headings.length; i++) {
            page.append("<h4>").append(headings[i]).append("</h4><ul><li><a href=\"/signos\"><i class=\"icon\"></i> ")
                    .append(pick(LINKED_SIGNS, seed / 11 + i * 5)).append("</a></li></ul>\n");
        }
        page.append("<h3 class=\"big\">Las estrellas hoy</h3>\n");

        page.append("<h3 class=\"big\">Tu suerte en estrellas</h3>\n");
        String[] luck = {"Amor", "Animo", "Finanzas", "Profesión"};
        for (int i = 0; i < luck.length; i++) {
            int stars = (seed >> (3 * i)) % 6;
            page.append("<h4>").append(luck[i]).append("</h4><ul>");
            for (int star = 0; star < 5; star++) {
                page.append(star < stars ? "<li class=\"highlight\">*</li>" : "<li>*</li>");
            }
            page.append("</ul>\n");
        }
        page.append("<div class=\"ad-container\"></div>\n");

        page.append(quote(seed / 13));
        page.append("<h3 class=\"big\">Compatibilidad de amor</h3>\n");

        int card = seed / 17 % CARDS.length;
        page.append("<div class=\"module-tarot\"><h3 class=\"big\">").append(CARDS[card]).append("</h3>\n")
                .append("<p class=\"hide-s hide-xs\">").append(CARDS[card]).append(" ").append(CARD_TEXTS[card])
                .append(".</p>\n<img src=\"/tarot/").append(card).append(".png\" class=\"card\">\n")
                .append("<a href=\"/tarot\">Leer más</a></div>\n</body></html>\n");
        return page.toString();
    }

    static String compatibilityPage(String sign1, String sign2) {
        int seed = (sign1 + sign2 + LocalDate.now()).hashCode() & 0x7fffffff;
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"></head><body>\n"
                + "<form name=\"compatibility\" action=\"/compatibilidad\"><p>" + sign1 + " y " + sign2
                + ": seg&#xFA;n las estrellas, vuestra afinidad es del " + (40 + seed % 61) + "%.<br>" + pick(OPENINGS, seed / 3) + ". "
                + pick(ADVICE, seed / 7) + "</p>\n<input type=\"button\" value=\"Ver\"></form>\n"
                + "<div class=\"cita\"><div>\n" + quote(seed / 13) + "</body></html>\n";
    }

    /* The quote of the day: its text, then its author in an h4, closing two divs */
    static String quote(int seed) {
        String[] quote = QUOTES[seed % QUOTES.length];
        return "<h3 class=\"big\">Cita del día</h3>\n<p>" + quote[0] + "<br><h4>" + quote[1] + "</h4></p>\n</div>\n</div>\n";
    }

    static String pick(String[] words, int seed) {
        return words[seed % words.length];
    }

    /* A card's placeholder image: one solid colour a card */
    static byte[] cardImage(int card) throws IOException {
        BufferedImage image = new BufferedImage(30, 50, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(card / (float) CARDS.length, 0.6f, 0.8f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }
}
