// Stand-in for the driver-services web API that the app talks to (Constants_api.DOMAIN): a small local HTTP server
// that answers from its data file and keeps what the app submits in memory for as long as it runs.
//
// Data file (stubs/server/data.json, or the file named by the system property driverservices.data), loaded at each start:
// a JSON object whose keys name tables after the ReadData RequestType that reads them (or the endpoint: ReadNotifications,
// ReadExamCatDetails); each table is an array of rows with the JSON keys of the app's models. A read picks the rows whose
// PROFILE_ID / SERVICE_TYPE / LINE_ID equal the ProfileID (or ProfileId) / ServiceType / LineID parameter (rows without
// that column always pass, so lookups give the whole table) and, for ranged tables (RANGED), whose date lies between
// FromDate and ToDate (yyyy-MM-dd or MM-dd-yyyy, whole days, inclusive). Columns starting with "_" belong to the server
// (_READ of a notification, _CENTRE_ID of a booking ...) and are not sent; top-level keys starting with "_" are comments.
// Relative dates: a string value "@today", "@today+N" or "@today-N" (N days), optionally followed by more text such as
// "T15:30:00", is turned at load time into the ISO date yyyy-MM-dd (today plus N days) followed by that text.
// What the app submits becomes rows too (DeviceTokens, Devices, ViolGrievanceSubmit, FeedbackSubmit, new rows of
// GetDriverGrievances and ViewInvestSchedule), so later reads, ReadData of those tables among them, show it.
package driverservices;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

public class DriverServicesServer {
    private static final String BASE = "/DriverServices/";
    private static final Map<String, String> RANGED = Map.of("DriverFines", "FINE_DATE", "GetComplaints", "COMPLAINT_TIME",
            "ExamResult", "ASSESSMENT_DATE");
    private static final Map<String, String> FILTERS = Map.of("ProfileID", "PROFILE_ID", "ProfileId", "PROFILE_ID",
            "ServiceType", "SERVICE_TYPE", "LineID", "LINE_ID");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter MDY = DateTimeFormatter.ofPattern("MM-dd-yyyy");
    private static final Pattern RELATIVE = Pattern.compile("@today([+-]\\d+)?(.*)", Pattern.DOTALL);

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final HttpServer http;
    private int seq = 5000;

    private record Reply(int status, String type, String body) { }

    private DriverServicesServer(HttpServer http) {
        this.http = http;
    }

    public static DriverServicesServer start(int port) throws IOException {
        String file = System.getProperty("driverservices.data", "stubs/server/data.json");
        JsonObject data = new Gson().fromJson(Files.readString(Paths.get(file), UTF_8), JsonObject.class);
        DriverServicesServer server = new DriverServicesServer(
                HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
        for (Map.Entry<String, JsonElement> table : data.entrySet()) {
            if (table.getKey().startsWith("_")) continue;
            List<JsonObject> rows = server.table(table.getKey());
            for (JsonElement row : table.getValue().getAsJsonArray()) rows.add(resolve(row).getAsJsonObject());
        }
        server.http.createContext(BASE, server::exchange);
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + BASE;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8085).url());
    }

    private static JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(resolve(en.getValue()));
        } else if (e.isJsonArray()) {
            for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, resolve(e.getAsJsonArray().get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE.matcher(e.getAsString());
            if (m.matches()) {
                return new JsonPrimitive(LocalDate.now().plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1))) + m.group(2));
            }
        }
        return e;
    }

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String endpoint = ex.getRequestURI().getPath().substring(BASE.length());
            Map<String, String> params = new HashMap<>();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String kv : query.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) params.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), UTF_8));
                }
            }
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            synchronized (this) {
                reply = answer(endpoint, params, body);
            }
        } catch (RuntimeException e) {
            reply = new Reply(400, "text/plain", "Bad request: " + e);
        }
        byte[] bytes = reply.body().getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type() + "; charset=utf-8");
        ex.sendResponseHeaders(reply.status(), bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private Reply answer(String endpoint, Map<String, String> params, String body) {
        String profileId = params.containsKey("ProfileID") ? params.get("ProfileID") : params.get("ProfileId");
        // The web API takes the profile id as a number: an empty or other id is a bad request.
        if (profileId != null && !profileId.matches("-?\\d+")) return text(400, "ProfileID is not a number: " + profileId);
        String now = LocalDateTime.now().format(ISO);
        switch (endpoint) {
            case "RegisterDevice": {
                String guid = UUID.randomUUID().toString();
                table("Devices").add(row("AppInstallGUID", guid, "DeviceID", params.get("DeviceID"), "OS", params.get("OS")));
                return new Reply(200, "application/json", gson.toJson(guid));
            }
            case "GetProfile":
                for (JsonObject driver : table("Driver")) {
                    if (str(driver, "PERMIT_NUMBER").equals(params.get("PermitNo")) && str(driver, "DOB").substring(0, 10).equals(params.get("DOB"))) {
                        return text(200, str(driver, "PROFILE_ID"));
                    }
                }
                return text(404, "Invalid Permit No / DOB");
            case "ReadData":
            case "ReadNotifications":
            case "ReadExamCatDetails": {
                String name = endpoint.equals("ReadData") ? String.valueOf(params.get("RequestType")) : endpoint;
                if (name.equals("GetNotificationCount")) {
                    return json(List.of(row("NTF_CNT", unread(params).size())));
                }
                if (!tables.containsKey(name)) return text(404, "Unknown RequestType: " + name);
                return json(name.equals("ReadNotifications") ? unread(params) : select(name, params));
            }
            case "UpdateNotificationReadStatus": {
                int n = 0;
                for (JsonObject o : unread(Map.of())) {
                    if ("-9999".equals(params.get("ID")) ? str(o, "PROFILE_ID").equals(profileId) : str(o, "ID").equals(params.get("ID"))) {
                        o.addProperty("_READ", 1);
                        n++;
                    }
                }
                return text(200, n + " notification(s) marked as read");
            }
            case "SetDeviceToken":
                table("DeviceTokens").removeIf(o -> str(o, "PROFILE_ID").equals(profileId));
                table("DeviceTokens").add(row("PROFILE_ID", number(profileId), "DEVICE_TOKEN", params.get("DeviceToken"),
                        "DEVICE_OS", params.get("DeviceOS")));
                return text(200, "Device token saved");
            case "UpdateMobileNo":
                for (JsonObject driver : table("Driver")) {
                    if (str(driver, "PROFILE_ID").equals(profileId)) {
                        driver.addProperty("MOBILE_NO", params.get("MobileNo"));
                        return text(200, "Mobile number updated successfully");
                    }
                }
                return text(404, "Profile not found");
            case "ViolGrievanceSubmit":
            case "FeedbackSubmit": {
                JsonObject submitted = gson.fromJson(body, JsonObject.class);
                submitted.add("PROFILE_ID", submitted.get("ProfileID"));
                submitted.addProperty("TRANS_NO", "REQ-" + ++seq);
                submitted.addProperty("TRANS_DATE", now);
                table(endpoint).add(submitted);
                return json(row("Message", endpoint.equals("FeedbackSubmit") ? "Thank you for your feedback"
                        : "Your request " + str(submitted, "TRANS_NO") + " has been submitted"));
            }
            case "SubmitDriverGrievance": {
                JsonObject grievance = gson.fromJson(body, JsonObject.class);
                StringJoiner names = new StringJoiner(", "), remarks = new StringJoiner(", ");
                for (JsonElement complaint : grievance.getAsJsonArray("Complaints")) {
                    names.add(str(complaint.getAsJsonObject(), "NAME_EN"));
                    remarks.add(str(complaint.getAsJsonObject(), "Remarks"));
                }
                String no = "GRV-" + ++seq;
                table("GetDriverGrievances").add(row("PROFILE_ID", grievance.get("ProfileID"), "TRANS_NO", no, "TRANS_DATE", now,
                        "STATUS_NAME", "Submitted", "GRIEVANCE_TYPE_NAME", str(find("GrievanceTypeLookup", "ID", str(grievance, "ServiceType")), "NAME_EN"),
                        "GRIEVANCE_NAME", names.toString(), "STATUS_TIME", now, "STATUS_REMARKS", remarks.toString(),
                        "_REGION_ID", grievance.get("RegionID"), "_COMPLAINTS", grievance.get("Complaints")));
                return text(200, "Grievance " + no + " submitted successfully");
            }
            case "BookInvestigation": {
                String centre = params.get("InvCentreId"), time = LocalDateTime.parse(params.get("InvestigationTime")).format(ISO);
                if (taken(centre, time)) {
                    String next = time;
                    while (taken(centre, next)) next = LocalDateTime.parse(next).plusHours(1).format(ISO);
                    return json(List.of(row("SUCCESS", -99, "MSG", "The selected time slot is not available",
                            "VALID_POSSIBLE_DATE", next)));
                }
                JsonObject centreRow = find("InvestigationCenterLookup", "ID", centre), booking = find("ListforInvestBooking", "TRANS_ID", params.get("TransId"));
                table("ViewInvestSchedule").add(row("PROFILE_ID", number(profileId), "TRANS_DATE", now, "INVESTIGATION_TIME", time,
                        "INVESTIGATION_CENTRE", str(centreRow, "NAME_EN"), "STATUS_NAME", "Booked", "CERT_COMPLAINT_ID", str(booking, "CERT_COMPLAINT_ID"),
                        "TRANS_NO", str(booking, "TRANS_NO"), "TRANS_TYPE", str(booking, "TRANS_TYPE"), "TRANS_ID", number(params.get("TransId")),
                        "_CENTRE_ID", centre, "_REMARKS", params.get("Remarks")));
                return json(List.of(row("SUCCESS", 1, "MSG", "Investigation booked on " + time.replace('T', ' ') + " at "
                        + str(centreRow, "NAME_EN"), "VALID_POSSIBLE_DATE", JsonNull.INSTANCE)));
            }
            default:
                return text(404, "Unknown endpoint: " + endpoint);
        }
    }

    /** The rows of a table that the parameters select (see the top of this file). */
    private List<JsonObject> select(String name, Map<String, String> params) {
        String dateColumn = RANGED.get(name);
        LocalDate from = day(params.get("FromDate")), to = day(params.get("ToDate"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(name)) {
            boolean ok = true;
            for (Map.Entry<String, String> f : FILTERS.entrySet()) {
                String v = params.get(f.getKey());
                ok &= v == null || !o.has(f.getValue()) || str(o, f.getValue()).equals(v);
            }
            if (dateColumn != null && o.has(dateColumn)) {
                LocalDate date = LocalDate.parse(str(o, dateColumn).substring(0, 10));
                ok &= (from == null || !date.isBefore(from)) && (to == null || !date.isAfter(to));
            }
            if (ok) out.add(o);
        }
        return out;
    }

    /** The selected unread notifications, newest first. */
    private List<JsonObject> unread(Map<String, String> params) {
        List<JsonObject> out = select("ReadNotifications", params);
        out.removeIf(o -> str(o, "_READ").equals("1"));
        out.sort(Comparator.comparing((JsonObject o) -> str(o, "CREATED_DATE")).reversed());
        return out;
    }

    private boolean taken(String centre, String time) {
        return table("ViewInvestSchedule").stream().anyMatch(o -> str(o, "_CENTRE_ID").equals(centre) && str(o, "INVESTIGATION_TIME").equals(time));
    }

    private List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private JsonObject find(String name, String column, String value) {
        return table(name).stream().filter(o -> str(o, column).equals(value)).findFirst().orElse(null);
    }

    /** yyyy-MM-dd or MM-dd-yyyy (digits of any script), null when absent. */
    private static LocalDate day(String s) {
        if (s == null || s.isEmpty()) return null;
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) b.append(Character.isDigit(c) ? (char) ('0' + Character.digit(c, 10)) : c);
        return b.charAt(4) == '-' ? LocalDate.parse(b) : LocalDate.parse(b, MDY);
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    private static JsonElement number(String s) {
        return new JsonPrimitive(Long.parseLong(s));
    }

    private JsonObject row(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            o.add((String) keysAndValues[i], v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v));
        }
        return o;
    }

    private Reply text(int status, String body) {
        return new Reply(status, "text/plain", body);
    }

    /** A row or list of rows as JSON, without the server's own "_" columns. */
    private Reply json(Object rows) {
        JsonElement tree = gson.toJsonTree(rows);
        for (JsonElement o : tree.isJsonArray() ? tree.getAsJsonArray() : List.of(tree)) {
            o.getAsJsonObject().entrySet().removeIf(e -> e.getKey().startsWith("_"));
        }
        return new Reply(200, "application/json", gson.toJson(tree));
    }
}
