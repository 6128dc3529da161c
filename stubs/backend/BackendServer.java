/*
 * Stand-in for the app's backend server, which is not part of this project: a small HTTP server
 * over data.json. Each call is a POST of a JSON body to /<action>; the answer is JSON, or status
 * 400 with a message when the server refuses. The data lives in memory from start to stop.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class BackendServer {

    private static final int PAGE_SIZE = 10;

    private final JsonObject data;
    private final HttpServer server;

    private BackendServer(int port) throws IOException {
        data = JsonParser.parseReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        server.start();
    }

    /**
     * Starts a server with a fresh copy of the data; port 0 takes a free port.
     */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("backend on http://localhost:" + backend.getPort() + "/");
    }

    private void answer(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            JsonElement request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            JsonObject params = request.isJsonObject() ? request.getAsJsonObject() : new JsonObject();
            synchronized (data) {
                body = new Gson().toJson(call(exchange.getRequestURI().getPath().substring(1), params));
            }
        } catch (Refused e) {
            status = 400;
            body = e.getMessage();
        } catch (RuntimeException e) {
            status = 500;
            body = String.valueOf(e);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private JsonElement call(String action, JsonObject p) {
        switch (action) {
            case "sysparam":
                return data.get("sysparam");
            case "trends":
                return trends(p);
            case "userinfo":
                return userinfo(str(p, "userid"), str(p, "selfid"));
            case "edituser": {
                JsonObject user = user(str(p, "userid"));
                user.addProperty("nickname", str(p, "nickname"));
                user.addProperty("memo", str(p, "memo"));
                return new JsonPrimitive("保存成功");
            }
            case "addphoto":
                user(str(p, "userid")).getAsJsonArray("photos").add(str(p, "url"));
                return new JsonPrimitive("上传成功");
            case "addtrend":
                return addTrend(p);
            case "userlist":
                return userlist(p);
            case "callaccept":
                return user(str(p, "userid")).get(p.get("type").getAsInt() == 1000 ? "canvideo" : "canaudio");
            case "sessiontop": {
                JsonArray sessions = user(str(p, "selfid")).getAsJsonArray("sessions");
                sessions.remove(new JsonPrimitive(str(p, "userid")));
                JsonArray top = new JsonArray();
                top.add(str(p, "userid"));
                top.addAll(sessions);
                user(str(p, "selfid")).add("sessions", top);
                return new JsonPrimitive("ok");
            }
            case "sessions":
                return users(user(str(p, "userid")).getAsJsonArray("sessions"));
            case "friends":
                return users(friends(str(p, "userid")));
            case "gifts": {
                JsonObject gifts = new JsonObject();
                gifts.addProperty("money", user(str(p, "userid")).get("money").getAsString());
                gifts.add("allgifts", data.get("gifts"));
                gifts.add("redPacketList", data.get("redpackets"));
                return gifts;
            }
            case "sendgift":
                return sendGift(p);
            case "report":
                user(str(p, "userid")).addProperty("reports", user(str(p, "userid")).get("reports").getAsInt() + 1);
                return new JsonPrimitive("举报成功");
            case "follow": {
                JsonArray follows = user(str(p, "selfid")).getAsJsonArray("followlist");
                JsonPrimitive other = new JsonPrimitive(str(p, "userid"));
                boolean followed = follows.remove(other);
                if (!followed) {
                    follows.add(other);
                }
                return new JsonPrimitive(!followed);
            }
            case "select": {
                JsonObject answer = new JsonObject();
                answer.addProperty("userid", str(p, "userid"));
                answer.addProperty("content", "已选择" + user(str(p, "userid")).get("nickname").getAsString());
                return answer;
            }
            default:
                throw new Refused("unknown call " + action);
        }
    }

    private static String str(JsonObject p, String key) {
        JsonElement value = p.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private JsonObject user(String userid) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("userid").getAsString().equals(userid)) {
                return user.getAsJsonObject();
            }
        }
        throw new Refused("没有这个用户");
    }

    private static boolean has(JsonObject user, String list, String value) {
        return user.getAsJsonArray(list).contains(new JsonPrimitive(value));
    }

    private JsonArray users(JsonArray ids) {
        JsonArray users = new JsonArray();
        for (JsonElement id : ids) {
            users.add(user(id.getAsString()));
        }
        return users;
    }

    /**
     * The users that userid follows and that follow back.
     */
    private JsonArray friends(String userid) {
        JsonArray friends = new JsonArray();
        for (JsonElement id : user(userid).getAsJsonArray("followlist")) {
            if (has(user(id.getAsString()), "followlist", userid)) {
                friends.add(id);
            }
        }
        return friends;
    }

    private JsonObject userinfo(String userid, String selfid) {
        JsonObject info = user(userid).deepCopy();
        int fans = 0;
        for (JsonElement other : data.getAsJsonArray("users")) {
            fans += has(other.getAsJsonObject(), "followlist", userid) ? 1 : 0;
        }
        info.addProperty("fans", fans);
        info.addProperty("follows", info.getAsJsonArray("followlist").size());
        info.addProperty("friends", friends(userid).size());
        info.addProperty("isfollow", selfid != null && has(user(selfid), "followlist", userid));
        JsonArray trendpics = new JsonArray();
        for (JsonElement trend : data.getAsJsonArray("trends")) {
            if (trend.getAsJsonObject().get("userid").getAsString().equals(userid)) {
                trendpics.addAll(trend.getAsJsonObject().getAsJsonArray("pictures"));
            }
        }
        info.add("trendpics", trendpics);
        return info;
    }

    /**
     * The trends of a user when userid is given, else of a planet, each with its author's name,
     * gender, age and head.
     */
    private JsonArray trends(JsonObject p) {
        String userid = str(p, "userid");
        JsonArray trends = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("trends")) {
            JsonObject trend = element.getAsJsonObject().deepCopy();
            boolean wanted = userid != null ? trend.get("userid").getAsString().equals(userid)
                    : trend.get("planet").getAsInt() == p.get("planet").getAsInt();
            if (wanted) {
                JsonObject user = user(trend.get("userid").getAsString());
                for (String key : new String[]{"nickname", "gender", "age", "smallheadpho"}) {
                    trend.add(key, user.get(key));
                }
                trends.add(trend);
            }
        }
        return trends;
    }

    private JsonElement addTrend(JsonObject p) {
        JsonArray trends = data.getAsJsonArray("trends");
        JsonObject trend = new JsonObject();
        trend.addProperty("trendid", String.valueOf(trends.size() + 1));
        trend.addProperty("userid", str(p, "userid"));
        trend.addProperty("planet", 0);
        trend.addProperty("title", "");
        trend.addProperty("dateline", String.valueOf(System.currentTimeMillis() / 1000));
        trend.addProperty("islock", "N");
        JsonArray pictures = new JsonArray();
        pictures.add(str(p, "url"));
        trend.add("pictures", pictures);
        trends.add(trend);
        return new JsonPrimitive("发布成功");
    }

    private JsonArray userlist(JsonObject p) {
        String tab = str(p, "tab");
        int page = p.has("page") ? p.get("page").getAsInt() : 1;
        JsonArray list = new JsonArray();
        int index = 0;
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (has(user.getAsJsonObject(), "tabs", tab) && index++ >= (page - 1) * PAGE_SIZE && list.size() < PAGE_SIZE) {
                list.add(user);
            }
        }
        return list;
    }

    /**
     * Takes price times count coins from the sender, refusing when they are short, and gives the
     * gift to the receiver. Answers the sender's coins left.
     */
    private JsonElement sendGift(JsonObject p) {
        JsonObject gift = null;
        JsonArray all = new JsonArray();
        for (String category : data.getAsJsonObject("gifts").keySet()) {
            all.addAll(data.getAsJsonObject("gifts").getAsJsonArray(category));
        }
        all.addAll(data.getAsJsonArray("redpackets"));
        for (JsonElement element : all) {
            if (element.getAsJsonObject().get("id").getAsString().equals(str(p, "giftid"))) {
                gift = element.getAsJsonObject();
            }
        }
        if (gift == null) {
            throw new Refused("没有这个礼物");
        }
        JsonObject from = user(str(p, "from"));
        JsonObject to = user(str(p, "to"));
        long cost = gift.get("price").getAsLong() * p.get("count").getAsInt();
        long money = from.get("money").getAsLong();
        if (cost > money) {
            throw new Refused("金币不足");
        }
        from.addProperty("money", money - cost);
        to.getAsJsonArray("gifts").add(gift.get("url"));
        return new JsonPrimitive(String.valueOf(money - cost));
    }

    private static class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }
}
