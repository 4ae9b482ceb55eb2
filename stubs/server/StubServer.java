// Stand-in for the app's remote server: the template catalogue API (categories, paged theme lists,
// view/download counters), its files (thumbnails, category images, previews, template zips), the
// home/exit link lists and the privacy page, all from the data folder beside this file.
// JDK only. Start from the project folder: java stubs/server/StubServer.java
// (listens on the port of SERVER_URL, default http://127.0.0.1:8089/). Tests call start/stop.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class StubServer {
    public static final int PAGE_SIZE = 4;
    public static HttpServer server;
    public static File data;
    public static List<String[]> categories, themes, links;

    public static void main(String[] args) throws IOException {
        String url = System.getenv("SERVER_URL");
        start(URI.create(url != null ? url : "http://127.0.0.1:8089/").getPort(), new File("stubs/server/data"));
    }

    /**
     * Serves dataDir on 127.0.0.1:port. The view and download counts start from themes.txt and are
     * kept in memory until stop.
     */
    public static void start(int port, File dataDir) throws IOException {
        data = dataDir;
        categories = read("categories.txt");
        themes = read("themes.txt");
        links = read("links.txt");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/category/2", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                StringBuilder json = new StringBuilder();
                for (int i = 0; i < categories.size(); i++) {
                    String[] c = categories.get(i);
                    json.append(i > 0 ? "," : "").append("{\"id\":").append(c[0]).append(",\"app_id\":1,\"position\":")
                            .append(i).append(",\"name\":\"").append(c[1]).append("\",\"category_image\":\"")
                            .append(base(ex)).append("files/").append(c[2]).append("\"}");
                }
                send(ex, 200, "application/json", "[" + json + "]");
            }
        });
        server.createContext("/api/home/1/", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                send(ex, 200, "application/json", page(ex, themes));
            }
        });
        server.createContext("/api/theme/1/", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                List<String[]> list = new ArrayList<String[]>();
                for (String[] t : themes) {
                    if (t[1].equals(last(ex))) list.add(t);
                }
                send(ex, 200, "application/json", page(ex, list));
            }
        });
        server.createContext("/api/views/", new Counter(5));
        server.createContext("/api/downloads/", new Counter(6));
        server.createContext("/files/", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                File file = new File(data, ex.getRequestURI().getPath().substring("/files/".length()));
                sendFile(ex, file);
            }
        });
        // The app names the unpacked folder after the address's seventh '/'-part less ".zip":
        // http: / "" / host / files / templates / zip / <name>.zip
        server.createContext("/files/templates/zip/", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                String name = last(ex).replaceAll("\\.zip$", "");
                File dir = new File(data, "templates/" + name);
                if (!dir.isDirectory()) {
                    send(ex, 404, "text/plain", "not found");
                    return;
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                ZipOutputStream zip = new ZipOutputStream(bytes);
                zip.putNextEntry(new ZipEntry(name + "/"));
                for (File file : dir.listFiles()) {
                    zip.putNextEntry(new ZipEntry(name + "/" + file.getName()));
                    Files.copy(file.toPath(), zip);
                }
                zip.close();
                send(ex, 200, "application/zip", bytes.toByteArray());
            }
        });
        // Home and exit link lists (POST, form field packagename); both answer with links.txt.
        server.createContext("/links/", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                StringBuilder json = new StringBuilder();
                for (String[] l : links) {
                    json.append(json.length() > 0 ? "," : "").append("{\"AppName\":\"").append(l[0])
                            .append("\",\"PkgName\":\"").append(l[1]).append("\",\"AppIcon\":\"")
                            .append(base(ex)).append("files/").append(l[2]).append("\"}");
                }
                send(ex, 200, "application/json", "{\"data\":[" + json + "]}");
            }
        });
        server.createContext("/privacy.html", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                sendFile(ex, new File(data, "privacy.html"));
            }
        });
        server.start();
        System.out.println("Serving " + dataDir + " on " + server.getAddress());
    }

    public static void stop() {
        server.stop(0);
    }

    /**
     * api/views/{id} and api/downloads/{id}: adds one to that theme's count (column index) and
     * answers with the theme in the list shape.
     */
    public static class Counter implements HttpHandler {
        public final int column;

        public Counter(int column) {
            this.column = column;
        }

        public void handle(HttpExchange ex) throws IOException {
            for (String[] t : themes) {
                if (t[0].equals(last(ex))) {
                    t[column] = String.valueOf(Integer.parseInt(t[column]) + 1);
                    send(ex, 200, "application/json", "{\"next_page_url\":null,\"data\":[" + item(ex, t) + "]}");
                    return;
                }
            }
            send(ex, 404, "text/plain", "not found");
        }
    }

    /**
     * The page named by the query's page (from 1) of list, PAGE_SIZE items; next_page_url is null
     * on the last page.
     */
    public static String page(HttpExchange ex, List<String[]> list) {
        String query = ex.getRequestURI().getQuery();
        int page = query == null ? 1 : Integer.parseInt(query.replaceAll(".*page=(\\d+).*", "$1"));
        StringBuilder items = new StringBuilder();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(page * PAGE_SIZE, list.size()); i++) {
            items.append(items.length() > 0 ? "," : "").append(item(ex, list.get(i)));
        }
        String next = page * PAGE_SIZE < list.size()
                ? "\"" + base(ex) + ex.getRequestURI().getPath().substring(1) + "?page=" + (page + 1) + "\"" : "null";
        return "{\"next_page_url\":" + next + ",\"data\":[" + items + "]}";
    }

    public static String item(HttpExchange ex, String[] t) {
        String files = base(ex) + "files/";
        return "{\"id\":" + t[0] + ",\"category_id\":" + t[1] + ",\"name\":\"" + t[2]
                + "\",\"thumbnail\":\"" + files + t[4]
                + "\",\"video_url\":\"" + files + "templates/" + t[3] + "/output.mp4"
                + "\",\"zip\":\"" + files + "templates/zip/" + t[3] + ".zip"
                + "\",\"views\":" + t[5] + ",\"downloads\":" + t[6] + "}";
    }

    /** This server's address as the client named it. */
    public static String base(HttpExchange ex) {
        return "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
    }

    public static String last(HttpExchange ex) {
        String path = ex.getRequestURI().getPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static List<String[]> read(String name) throws IOException {
        List<String[]> rows = new ArrayList<String[]>();
        for (String line : Files.readAllLines(new File(data, name).toPath(), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) rows.add(line.split("\\|"));
        }
        return rows;
    }

    public static void sendFile(HttpExchange ex, File file) throws IOException {
        if (!file.isFile()) {
            send(ex, 404, "text/plain", "not found");
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        send(ex, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(file.toPath()));
    }

    public static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    public static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
