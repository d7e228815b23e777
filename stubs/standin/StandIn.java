/*
 * STAND-IN for the app's servers (the realtime socket service that GrabService logs in to, and the
 * REST services behind OAuth, money, paysi, favourite locations, partner benefits and selfie
 * upload), for tests and the start command. It is not part of the app and not the real service:
 * it listens on 127.0.0.1 only, on one port (ephemeral unless one is given), and answers what the
 * app's client code sends, from the request and from the state that a test or the start command
 * gives it (accounts, balances, jobs, history, ...). It works on plain JSON (Gson trees), not on
 * the app's message classes.
 *
 * One port serves two kinds of connection, told apart by the first byte the client sends: '{' is
 * the socket protocol (one JSON TypedMessage per line: type, payload, msgId, version; a reply
 * carries the request's type, a push carries a msgId that the client acks with a message of the
 * same type and msgId and no payload); anything else is an HTTP/1.1 request (one per connection).
 * After enableTls() both run inside TLS.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandIn {

    private static final Gson GSON = new Gson();

    private ServerSocket server;
    private SSLContext tls;
    private X509Certificate certificate;
    private File keyStoreFile;
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    /** Every line and HTTP request received, in order, for tests to read. */
    private final List<JsonObject> received = new CopyOnWriteArrayList<>();

    // State, set by tests or the start command (load) and changed by what the client sends.
    private final List<JsonObject> accounts = new ArrayList<>();
    private final Map<String, JsonObject> jobs = new LinkedHashMap<>();
    private final List<JsonObject> transactions = new ArrayList<>();
    private final List<JsonObject> cashTransactions = new ArrayList<>();
    private final Map<String, JsonObject> dailyHistory = new LinkedHashMap<>();
    private final Map<String, JsonObject> statements = new LinkedHashMap<>();
    private final List<JsonObject> incentives = new ArrayList<>();
    private final List<JsonObject> wallets = new ArrayList<>();
    private final Map<String, Double> topUpCodes = new LinkedHashMap<>();
    private final List<JsonObject> favLocs = new ArrayList<>();
    private final List<JsonObject> cities = new ArrayList<>();
    private final Map<String, JsonArray> benefits = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private final Set<String> selfieIds = new HashSet<>();
    private JsonObject config = new JsonObject();
    private double balance;
    private double cashBalance;
    private double ecashBalance;
    private boolean available;
    private boolean assignmentLocked;
    private boolean ecashBound;
    private boolean ecashRegistered;
    private boolean favLocEnabled = true;
    private int favLocQuota = 5;
    private int favLocUses;
    private final List<JsonObject> pois = new ArrayList<>();
    private final List<String> favLocTags = new ArrayList<>();
    private long chatSeq;
    private int nextId = 1;
    private JsonObject paxTopUp;

    // ------------------------------------------------------------------ life cycle

    public StandIn start() throws IOException {
        return start(0);
    }

    /** Listens on 127.0.0.1:port; 0 picks a free port. */
    public synchronized StandIn start(int port) throws IOException {
        InetAddress local = InetAddress.getByName("127.0.0.1");
        server = tls != null ? tls.getServerSocketFactory().createServerSocket(port, 50, local)
                : new ServerSocket(port, 50, local);
        Thread acceptor = new Thread(this::acceptLoop, "standin-accept");
        acceptor.setDaemon(true);
        acceptor.start();
        return this;
    }

    public int port() {
        return server.getLocalPort();
    }

    /** Base URL for the REST services, e.g. http://127.0.0.1:port/ (https after enableTls()). */
    public String baseUrl() {
        return (tls != null ? "https" : "http") + "://127.0.0.1:" + port() + "/";
    }

    public void stop() throws IOException {
        for (Session session : sessions) {
            session.close();
        }
        server.close(); // the key store stays: it is the JVM's (see enableTls), deleted on exit
    }

    /**
     * Called before start(): every connection is then TLS (the socket protocol and HTTPS), with a
     * self-signed certificate for 127.0.0.1 made now by the JDK's keytool. The client trusts it through its own setting: a pin
     * (pin()) for its SslPinner, or the key store (keyStore(), password "standin") as trust store.
     */
    public synchronized StandIn enableTls() throws Exception {
        // One key store per JVM (its path in the system property "standin.keyStore"): a client reads its trust store once,
        // and a stand-in made later (e.g. in another Robolectric sandbox, where this class is loaded again) must match it.
        String shared = System.getProperty("standin.keyStore");
        keyStoreFile = shared != null ? new File(shared) : File.createTempFile("standin", ".p12");
        if (!keyStoreFile.exists() || keyStoreFile.length() == 0) {
            keyStoreFile.delete();
            String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
            Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "2", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1",
                    "-storetype", "PKCS12", "-keystore", keyStoreFile.getPath(), "-storepass", "standin",
                    "-keypass", "standin").redirectErrorStream(true).start();
            if (process.waitFor() != 0) {
                throw new IOException("keytool failed: " + new String(readAll(process.getInputStream()), StandardCharsets.UTF_8));
            }
            System.setProperty("standin.keyStore", keyStoreFile.getPath());
            keyStoreFile.deleteOnExit();
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStoreFile)) {
            keyStore.load(in, "standin".toCharArray());
        }
        certificate = (X509Certificate) keyStore.getCertificate("standin");
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, "standin".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        tls = context;
        return this;
    }

    /** Hex SHA-256 of the certificate's public key (SubjectPublicKeyInfo), after enableTls(). */
    public String pin() throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(certificate.getPublicKey().getEncoded());
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    public X509Certificate certificate() {
        return certificate;
    }

    /** PKCS12 key store holding the certificate (password "standin"), after enableTls(). */
    public File keyStore() {
        return keyStoreFile;
    }

    // ------------------------------------------------------------------ state

    /**
     * A driver account. Login 202 matches its credential (the IMEI digits the app sends), login
     * 203 its token, GrabID login 300 its password. Profile fields (username, name, phone, email,
     * country, category, driverType, currency, rating, vehicleTypes, ...) go into the login ack
     * and the answers that read them.
     */
    public synchronized StandIn addAccount(String credential, String token, String password, JsonObject profile) {
        JsonObject account = profile.deepCopy();
        account.addProperty("credential", credential);
        account.addProperty("token", token);
        account.addProperty("password", password);
        accounts.add(account);
        return this;
    }

    /** Whether the driver's number has a Mandiri e-cash account; either way it is not yet bound to the app. */
    public synchronized StandIn setEcashRegistered(boolean registered) {
        ecashRegistered = registered;
        ecashBound = false;
        return this;
    }

    /** A passenger's top-up waiting for the driver's cash (txId, paxName, amount, currency), answered to 291 until 292. */
    public synchronized StandIn setPaxTopUp(JsonObject topUp) {
        paxTopUp = topUp;
        return this;
    }

    /** Adds or replaces profile fields of the account with this credential (e.g. its bank account for 261). */
    public synchronized StandIn updateAccount(String credential, JsonObject fields) {
        for (String key : fields.keySet()) {
            find("credential", credential).add(key, fields.get(key));
        }
        return this;
    }

    public synchronized StandIn setBalance(double balance) {
        this.balance = balance;
        return this;
    }

    public synchronized double balance() {
        return balance;
    }

    public synchronized StandIn setCashBalance(double cashBalance) {
        this.cashBalance = cashBalance;
        return this;
    }

    public synchronized double cashBalance() {
        return cashBalance;
    }

    public synchronized StandIn setEcashBalance(double ecashBalance) {
        this.ecashBalance = ecashBalance;
        return this;
    }

    public synchronized StandIn setConfig(JsonObject config) {
        this.config = config;
        return this;
    }

    public synchronized StandIn addTransaction(JsonObject transaction) {
        transactions.add(transaction);
        return this;
    }

    public synchronized StandIn addCashTransaction(JsonObject transaction) {
        cashTransactions.add(transaction);
        return this;
    }

    /** Day entry answered to request 244 for its "date". */
    public synchronized StandIn addDailyHistory(JsonObject day) {
        dailyHistory.put(day.get("date").getAsString(), day);
        return this;
    }

    /** Statement answered to requests 246 for its startDate and endDate. */
    public synchronized StandIn addStatement(String startDate, String endDate, JsonObject statement) {
        statements.put(startDate + "/" + endDate, statement);
        return this;
    }

    /**
     * Incentive as listed ({"kind": "scorecard" or "campaign", "incentive": {...}}): 334 lists those not "ENDED",
     * 335 the "ENDED" ones; 242/243 answer a scorecard (or campaign card) by id, 333 a campaign's "scorecards".
     */
    public synchronized StandIn addIncentive(JsonObject scorecard) {
        incentives.add(scorecard);
        return this;
    }

    public synchronized StandIn addWallet(JsonObject wallet) {
        wallets.add(wallet);
        return this;
    }

    /** A prepaid code that request 222 redeems once for amount. */
    public synchronized StandIn addTopUpCode(String code, double amount) {
        topUpCodes.put(code, amount);
        return this;
    }

    public synchronized StandIn addCity(JsonObject city) {
        cities.add(city);
        return this;
    }

    public synchronized StandIn addBenefits(String partnerId, String city, JsonArray list) {
        benefits.put(partnerId + "/" + city, list);
        return this;
    }

    /** A saved favourite location (FavLocation fields: id, poiId, name, address, tag, latitude, longitude). */
    public synchronized StandIn addFavLoc(JsonObject location) {
        favLocs.add(location);
        return this;
    }

    /** A place that the favourite-location search finds by name. */
    public synchronized StandIn addPoi(JsonObject poi) {
        pois.add(poi);
        return this;
    }

    /** The tags offered for favourite locations. */
    public synchronized StandIn setFavLocTags(String... tags) {
        favLocTags.addAll(Arrays.asList(tags));
        return this;
    }

    /** Times a day favourite locations may be switched on, and how many of them are used. */
    public synchronized StandIn setFavLocQuota(int quota, int used) {
        favLocQuota = quota;
        favLocUses = used;
        return this;
    }

    public synchronized JsonObject job(String bookingCode) {
        return jobs.get(bookingCode);
    }

    /** The stored account of that credential (changes to it show in later answers), or null. */
    public synchronized JsonObject account(String credential) {
        return find("credential", credential);
    }

    /** Stores the job (with "bookingCode") and pushes it as a new job (204) to logged-in clients. */
    public StandIn offerJob(JsonObject job) {
        synchronized (this) {
            jobs.put(job.get("bookingCode").getAsString(), job);
        }
        return push(204, job);
    }

    /** Awards the stored job to the driver (state 13) and pushes the driver plan (248), which now has its pick-up step. */
    public StandIn awardJob(String bookingCode) {
        synchronized (this) {
            jobs.get(bookingCode).addProperty("state", 13);
        }
        return push(248, plan());
    }

    /** The driver plan (248): a pick-up step for each job the driver has (accepted 13, at pick-up 20, to drop-off 30). */
    private synchronized JsonObject plan() {
        JsonArray steps = new JsonArray();
        for (JsonObject job : jobs.values()) {
            int state = job.has("state") ? job.get("state").getAsInt() : 0;
            if (state == 13 || state == 20 || state == 30) {
                steps.add(new JsonParser().parse("{\"stepId\":\"" + (steps.size() + 1) + "\",\"bookingCodes\":[\"" + string(job, "bookingCode")
                        + "\"],\"pickupPax\":[1],\"planState\":\"ACTIVE\",\"place\":{\"latitude\":1.3,\"longitude\":103.8}}"));
            }
        }
        JsonObject plan = new JsonObject();
        plan.addProperty("lastUpdatedTime", System.currentTimeMillis());
        plan.add("plannedSteps", steps);
        return plan;
    }

    /** Pushes a passenger's chat message (1210) on the booking's chat. */
    public StandIn sendChat(String bookingCode, String text) {
        JsonObject message = new JsonObject();
        synchronized (this) {
            message.addProperty("chatSeqId", ++chatSeq);
        }
        message.addProperty("version", 1);
        message.addProperty("cap", 0);
        message.addProperty("msgToken", UUID.randomUUID().toString());
        message.addProperty("timestamp", System.currentTimeMillis());
        message.addProperty("from", 1);
        message.addProperty("seqId", 0);
        message.addProperty("repeat", 0);
        message.addProperty("chatId", "chat-" + bookingCode);
        message.addProperty("bookingCode", bookingCode);
        message.addProperty("body", text);
        return push(1210, message);
    }

    /** Sends a message of this type to every logged-in client, with a fresh msgId to be acked. */
    public StandIn push(int type, JsonObject payload) {
        for (Session session : sessions) {
            if (session.account != null) {
                session.send(message(type, payload, UUID.randomUUID().toString()));
            }
        }
        return this;
    }

    /** Messages received of this type (socket), or with this path (HTTP, under "path"). */
    public List<JsonObject> received(Object typeOrPath) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject message : received) {
            JsonElement key = message.has("type") ? message.get("type") : message.get("path");
            if (key != null && key.getAsString().equals(String.valueOf(typeOrPath))) {
                result.add(message);
            }
        }
        return result;
    }

    /** Bytes uploaded to this path (selfie images). */
    public synchronized byte[] upload(String path) {
        return uploads.get(path);
    }

    /**
     * Loads state from a JSON object: accounts [{credential, token, password, ...profile}],
     * balance, cashBalance, ecashBalance, config, jobs, transactions, cashTransactions,
     * dailyHistory, incentives, wallets, cities, topUpCodes {code: amount}.
     */
    public synchronized StandIn load(JsonObject state) {
        for (JsonElement e : array(state, "accounts")) {
            JsonObject a = e.getAsJsonObject();
            addAccount(string(a, "credential"), string(a, "token"), string(a, "password"), a);
        }
        balance = number(state, "balance", balance);
        cashBalance = number(state, "cashBalance", cashBalance);
        ecashBalance = number(state, "ecashBalance", ecashBalance);
        if (state.has("config")) {
            config = state.getAsJsonObject("config");
        }
        for (JsonElement e : array(state, "jobs")) {
            jobs.put(e.getAsJsonObject().get("bookingCode").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : array(state, "transactions")) {
            transactions.add(e.getAsJsonObject());
        }
        for (JsonElement e : array(state, "cashTransactions")) {
            cashTransactions.add(e.getAsJsonObject());
        }
        for (JsonElement e : array(state, "dailyHistory")) {
            addDailyHistory(e.getAsJsonObject());
        }
        for (JsonElement e : array(state, "incentives")) {
            incentives.add(e.getAsJsonObject());
        }
        for (JsonElement e : array(state, "wallets")) {
            wallets.add(e.getAsJsonObject());
        }
        for (JsonElement e : array(state, "cities")) {
            cities.add(e.getAsJsonObject());
        }
        if (state.has("topUpCodes")) {
            for (Map.Entry<String, JsonElement> e : state.getAsJsonObject("topUpCodes").entrySet()) {
                topUpCodes.put(e.getKey(), e.getValue().getAsDouble());
            }
        }
        return this;
    }

    /** Start command: StandIn [port] [state.json] [--tls]. Runs until killed. */
    public static void main(String[] args) throws Exception {
        StandIn standIn = new StandIn();
        int port = 0;
        for (String arg : args) {
            if (arg.equals("--tls")) {
                standIn.enableTls();
            } else if (arg.matches("\\d+")) {
                port = Integer.parseInt(arg);
            } else {
                standIn.load(new JsonParser().parse(new String(Files.readAllBytes(new File(arg).toPath()),
                        StandardCharsets.UTF_8)).getAsJsonObject());
            }
        }
        standIn.start(port);
        System.out.println("standin listening on 127.0.0.1:" + standIn.port()
                + (standIn.tls != null ? " pin " + standIn.pin() : ""));
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ connections

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread thread = new Thread(() -> serve(socket), "standin-conn");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException ignored) {
                // closed by stop()
            }
        }
    }

    private void serve(Socket socket) {
        try {
            PushbackInputStream in = new PushbackInputStream(socket.getInputStream(), 1);
            int first = in.read();
            if (first < 0) {
                return;
            }
            in.unread(first);
            if (first == '{') {
                Session session = new Session(socket);
                sessions.add(session);
                try {
                    session.run(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
                } finally {
                    sessions.remove(session);
                }
            } else {
                http(socket, in);
            }
        } catch (IOException ignored) {
            // client went away
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** One socket-protocol connection: one JSON message per line each way. */
    private final class Session {
        final Socket socket;
        final OutputStream out;
        JsonObject account;

        Session(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        void run(BufferedReader reader) throws IOException {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty()) {
                    continue;
                }
                JsonObject request = new JsonParser().parse(line).getAsJsonObject();
                // a network's latency: the client starts listening for a reply only after its send
                // is done (BehaviorObservable.getTimedResult), so an instant reply can be missed
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    return;
                }
                received.add(request);
                JsonObject reply = answer(this, request);
                if (reply != null) {
                    send(reply);
                }
            }
        }

        synchronized void send(JsonObject message) {
            try {
                out.write((GSON.toJson(message) + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException ignored) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    // ------------------------------------------------------------------ socket protocol

    private static JsonObject message(int type, JsonElement payload, String msgId) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.add("payload", payload);
        if (msgId != null) {
            message.addProperty("msgId", msgId);
        }
        message.addProperty("version", type == 202 ? 2 : 0);
        return message;
    }

    /**
     * The answer to one message from the client, or null when none is due (acks of pushes,
     * location updates, messages the stand-in does not know). A reply has the request's type and
     * msgId; its payload echoes the request's plain fields (msgID, authID, bookingCode, startDate,
     * ...) that the client matches replies on, plus what the state gives.
     */
    synchronized JsonObject answer(Session session, JsonObject request) {
        int type = request.get("type").getAsInt();
        JsonElement payloadElement = request.get("payload");
        String msgId = string(request, "msgId");
        if ((payloadElement == null || payloadElement.isJsonNull()) && msgId != null) {
            return null; // the client's ack of a push
        }
        JsonObject p = payloadElement != null && payloadElement.isJsonObject() ? payloadElement.getAsJsonObject() : new JsonObject();
        JsonObject r = echo(p);
        JsonObject account = session.account;
        switch (type) {
            case 202: // login with credential and device id; without them, the session's account (after a GrabID login)
            case 203: // login with token
                account = type == 202 && !p.has("imei") ? session.account
                        : find(type == 202 ? "credential" : "token", type == 202 ? string(p, "imei") : string(p, "gidToken"));
                session.account = account;
                r = new JsonObject();
                if (account == null) {
                    r.addProperty("code", 1);
                    r.addProperty("message", "Unknown driver");
                } else {
                    copy(account, r, "username", "name", "phone", "email", "country", "category", "driverType",
                            "currency", "leanplumUserId", "latestVersion", "updateMessage");
                    r.addProperty("code", 0);
                    if (type == 203) {
                        r.addProperty("token", string(account, "token"));
                    }
                }
                break;
            case 208:
                copy(account, r, "rating", "totalRatingsCount");
                break;
            case 209:
                r.add("jobs", list(jobs.values()));
                break;
            case 212:
                copy(account, r, "vehicleTypes", "multiSelect");
                break;
            case 233: { // taxi type update: the account's types asked for become active, the others not
                StringBuilder names = new StringBuilder();
                JsonArray ids = array(p, "taxiTypeIds");
                for (JsonElement t : account == null ? new JsonArray() : array(account, "vehicleTypes")) {
                    JsonObject taxiType = t.getAsJsonObject();
                    boolean active = ids.contains(taxiType.get("taxiTypeId"));
                    taxiType.addProperty("active", active);
                    if (active) {
                        names.append(names.length() > 0 ? ", " : "").append(string(taxiType, "taxiTypeName"));
                    }
                }
                r.addProperty("status", account != null);
                r.addProperty("activatedTaxiTypes", names.toString());
                copy(account, r, "driverType", "vehicleTypes");
                break;
            }
            case 218:
                r.addProperty("time", System.currentTimeMillis());
                r.addProperty("syncTime", System.currentTimeMillis());
                break;
            case 219:
                r.addProperty("balance", balance);
                break;
            case 221: {
                long since = (long) number(p, "since", 0);
                JsonArray list = new JsonArray();
                for (JsonObject t : transactions) {
                    if ((long) number(t, "datetime", 0) > since) { // Transaction.datetime (ms)
                        list.add(t);
                    }
                }
                r.add("transactions", list);
                break;
            }
            case 222: {
                Double amount = topUpCodes.remove(string(p, "prepaidCode"));
                if (amount != null) {
                    balance += amount;
                    r.addProperty("topUpAmount", amount);
                }
                r.addProperty("status", amount != null ? 0 : 1);
                r.addProperty("newBalance", balance);
                break;
            }
            case 225: // assignment lock: set by the toggle, read by the plain request
                if (p.has("lock") && !p.get("lock").isJsonNull()) {
                    assignmentLocked = p.get("lock").getAsBoolean();
                }
                // locked by the driver: status 3 without the system's lock, which the client reads as its own 4 (unavailable)
                r.addProperty("status", assignmentLocked ? 3 : 0);
                r.addProperty("sysLock", false);
                r.addProperty("lockTime", 0);
                break;
            case 226: case 410: { // receipt of the job's "fareDetails" rows: asked (0) -> editable (1); edited
                // values (1) -> summary (2), or refused (3) when an editable value is 0 or less; confirmed (4) -> job done (69)
                JsonObject job = jobs.get(string(p, "bookingCode"));
                if (job == null) {
                    return null;
                }
                int state = (int) number(p, "state", 0);
                int replyState = state == 0 ? 1 : state == 4 ? 4 : 2;
                double total = 0;
                for (JsonElement e : array(job, "fareDetails")) {
                    JsonObject row = e.getAsJsonObject();
                    for (JsonElement sent : array(p, "fareDetails")) {
                        if (string(row, "name").equals(string(sent.getAsJsonObject(), "name"))) {
                            row.add("value", sent.getAsJsonObject().get("value"));
                        }
                    }
                    if (state == 1 && row.get("editable").getAsBoolean() && number(row, "value", 0) <= 0) {
                        replyState = 3;
                    }
                    total += number(row, "value", 0);
                }
                if (state == 4) {
                    job.addProperty("state", 69);
                }
                r.addProperty("state", replyState);
                r.addProperty("currency", "SGD");
                r.add("fareDetails", array(job, "fareDetails"));
                r.addProperty("total", String.format(java.util.Locale.US, "%.2f", total));
                break;
            }
            case 227: { // job state change: the stored job moves to the requested state
                JsonObject job = jobs.get(string(p, "bookingCode"));
                if (job == null) {
                    return null;
                }
                if (number(p, "state", 0) != 1 || number(job, "state", 0) < 13) { // a repeated bid does not undo the award
                    job.add("state", p.get("state"));
                }
                if (p.has("cancelReason")) {
                    job.add("cancelReason", p.get("cancelReason"));
                }
                r = job;
                break;
            }
            case 229:
                r = config;
                break;
            case 234:
                copy(account, r, "rating", "cancellationRating");
                break;
            case 236: // top-up from a wallet (the cash wallet pays)
                balance += number(p, "amount", 0);
                cashBalance -= number(p, "amount", 0);
                r.addProperty("status", "SUCCESS"); // TopupViaWalletEvent.isSuccess
                r.addProperty("balance", balance);
                break;
            case 238:
                r.add("cancellationReasons", config.has("cancelReason") ? config.get("cancelReason") : new JsonArray());
                break;
            case 239:
                r.add("surgeBlocks", new JsonArray());
                break;
            case 240: {
                JsonArray bookings = new JsonArray();
                for (JsonElement code : array(p, "bookingCodes")) {
                    if (jobs.containsKey(code.getAsString())) {
                        bookings.add(jobs.get(code.getAsString()));
                    }
                }
                r.add("bookings", bookings);
                break;
            }
            case 334: case 335: { // in progress (334) or ended (335): by the incentive's own state
                JsonArray picked = new JsonArray();
                for (JsonObject summarised : incentives) {
                    if ("ENDED".equals(string(incentive(summarised), "state")) == (type == 335)) {
                        picked.add(summarised);
                    }
                }
                r.add(type == 334 ? "activeIncentives" : "otherIncentives", picked);
                break;
            }
            case 241: case 270: case 271: case 336:
                r.add("activeIncentives", list(incentives));
                r.add("scorecards", list(incentives));
                break;
            case 242: { // a scorecard by id, also one of a campaign's cards
                JsonObject card = scorecard(string(p, "scorecardId"));
                if (card != null) {
                    r = card;
                }
                break;
            }
            case 243: { // a scorecard's eligible rides: its "rides"
                JsonObject card = scorecard(string(p, "scorecardId"));
                if (card != null) {
                    r.add("id", p.get("scorecardId"));
                    r.add("data", card.get("rides"));
                }
                break;
            }
            case 333: // a campaign's cards
                for (JsonObject summarised : incentives) {
                    if (string(incentive(summarised), "id").equals(string(p, "campaignId"))) {
                        r.add("scorecards", incentive(summarised).get("scorecards"));
                    }
                }
                break;
            case 244: {
                String date = string(p, "startDate");
                JsonObject day = dailyHistory.get(date);
                if (day == null) {
                    day = new JsonObject();
                    day.addProperty("date", date);
                    day.addProperty("bookingCount", 0);
                    day.add("bookingDetailList", new JsonArray());
                }
                JsonArray days = new JsonArray();
                days.add(day);
                r.add("dailyHistoryList", days);
                break;
            }
            case 246: {
                JsonObject statement = statements.get(string(p, "startDate") + "/" + string(p, "endDate"));
                if (statement != null) {
                    copy(statement, r, statement.keySet().toArray(new String[0]));
                }
                break;
            }
            case 248:
                r = plan();
                break;
            case 261:
                copy(account, r, "accountName", "accountNumber", "bankName", "bankIcon", "minCashOut", "instructions");
                r.addProperty("status", 0);
                break;
            case 265:
                r.addProperty("status", "SUCCESS");
                r.add("result", list(wallets));
                break;
            case 266:
                wallets.add(echo(p));
                r.addProperty("status", 0);
                break;
            case 281: { // pairing key for the location the driver sent
                String key = String.format("%06d", (nextId++ * 7919) % 1000000);
                r.addProperty("status", 0);
                r.addProperty("type", 0);
                r.addProperty("sixDigitKey", key);
                r.addProperty("longKey", UUID.randomUUID().toString());
                r.addProperty("expireAt", System.currentTimeMillis() / 1000L + 300L); // in seconds, as the client reads it
                r.addProperty("expiryTime", 300000L);
                break;
            }
            case 290:
                r.addProperty("pdfLink", baseUrl() + "statements/" + string(p, "startDate") + "_" + string(p, "endDate") + ".pdf");
                break;
            case 300: {
                JsonObject match = find("password", string(p, "userPassword"));
                if (match != null) {
                    session.account = match;
                    r.addProperty("token", string(match, "token"));
                } else {
                    r.addProperty("error", "Wrong password");
                }
                break;
            }
            case 320: { // selfie upload: URLs where the images go, per authID
                String authId = string(p, "authID");
                selfieIds.add(authId);
                for (int i = 1; i <= 3 && p.has("checksum" + i); i++) {
                    r.addProperty("url" + i, baseUrl() + "selfie/" + authId + "/" + i);
                }
                break;
            }
            case 321: // verify: accepted (1) once photos were announced for this authID, else rejected (2)
                r.addProperty("status", selfieIds.contains(string(p, "authID")) ? 1 : 2);
                break;
            case 400: case 401: case 402:
                if (type == 401) {
                    available = !available;
                }
                r.addProperty("availability", available);
                r.addProperty("success", true);
                r.addProperty("lastUpdatedAt", System.currentTimeMillis());
                break;
            case 1110: // chat: init, session, refresh, template
            case 1130:
            case 1133:
            case 1144: {
                JsonObject body = new JsonObject();
                body.addProperty("status", 0);
                r.addProperty("body", GSON.toJson(body));
                if (type == 1110) { // the booking's chat id, which the client sends its messages under
                    r.addProperty("chatId", "chat-" + string(p, "bookingCode"));
                }
                return message(type == 1110 ? 1111 : type == 1130 ? 1131 : type == 1133 ? 1134 : 1145, r, null);
            }
            case 1210: { // chat message from the driver: acked with a sequence number
                JsonObject body = new JsonObject();
                body.add("msgToken", p.get("msgToken"));
                body.addProperty("repeat", (int) number(p, "repeat", 0));
                body.addProperty("ctrlStatus", 1);
                body.addProperty("seqId", (int) number(p, "seqId", 0));
                r.addProperty("chatSeqId", ++chatSeq);
                r.addProperty("body", GSON.toJson(body));
                return message(1100, r, null);
            }
            case 291: // pax top-up status: the pending one, if any
                if (paxTopUp != null) {
                    copy(paxTopUp, r, paxTopUp.keySet().toArray(new String[0]));
                }
                r.addProperty("status", 0);
                break;
            case 292: // pax top-up confirmed: the driver collected the cash
                paxTopUp = null;
                r.addProperty("status", 0);
                break;
            case 213: case 220: case 280: case 282: case 301: case 330: case 331:
                break; // profile update, I'm here, pairing, logout, feedback: the echo
            default:
                return null; // location updates, reports, chat statuses, unknown types: recorded only
        }
        return message(type, r.deepCopy(), msgId); // a copy: state objects change after the lock is left
    }

    // ------------------------------------------------------------------ HTTP

    private void http(Socket socket, InputStream in) throws IOException {
        String requestLine = line(in);
        String[] parts = requestLine.split(" ");
        if (parts.length < 2) {
            return;
        }
        Map<String, String> headers = new LinkedHashMap<>();
        for (String h = line(in); !h.isEmpty(); h = line(in)) {
            int colon = h.indexOf(':');
            headers.put(h.substring(0, colon).trim().toLowerCase(), h.substring(colon + 1).trim());
        }
        int length = headers.containsKey("content-length") ? Integer.parseInt(headers.get("content-length")) : 0;
        byte[] body = new byte[length];
        for (int read = 0; read < length; ) {
            int n = in.read(body, read, length - read);
            if (n < 0) {
                break;
            }
            read += n;
        }
        String method = parts[0];
        String target = parts[1];
        String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
        Map<String, String> params = form(target.contains("?") ? target.substring(target.indexOf('?') + 1) : "");
        String contentType = headers.getOrDefault("content-type", "");
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            params.putAll(form(new String(body, StandardCharsets.UTF_8)));
        }
        JsonObject record = new JsonObject();
        record.addProperty("method", method);
        record.addProperty("path", path);
        record.add("params", GSON.toJsonTree(params));
        record.add("headers", GSON.toJsonTree(headers));
        if (contentType.startsWith("application/json")) {
            record.add("body", new JsonParser().parse(new String(body, StandardCharsets.UTF_8)));
        }
        received.add(record);
        Object[] response = route(method, path, params, record.get("body"), body);
        byte[] bytes = response[1] instanceof byte[] ? (byte[]) response[1]
                : GSON.toJson((JsonElement) response[1]).getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + response[0] + (((int) response[0]) < 400 ? " OK" : " Error") + "\r\n"
                + "Content-Type: " + (response[1] instanceof byte[] ? "application/pdf" : "application/json; charset=UTF-8") + "\r\n"
                + "Content-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n";
        OutputStream out = socket.getOutputStream();
        out.write(head.getBytes(StandardCharsets.UTF_8));
        out.write(bytes);
        out.flush();
    }

    /**
     * REST answers by path, whatever base the client was given: {status, body} where body is a
     * JsonElement or raw bytes. Unknown paths get 404.
     */
    private synchronized Object[] route(String method, String path, Map<String, String> params, JsonElement json, byte[] raw) {
        JsonObject r = new JsonObject();
        String msgId = params.containsKey("msgID") ? params.get("msgID") : params.get("msgId");
        if (msgId != null) {
            r.addProperty("msgID", msgId);
        }
        if (path.endsWith("/api/self/oauth2/token")) { // OAuthApi.registerToken
            JsonObject account = find("token", params.get("token"));
            if (account == null) {
                r.addProperty("error", "invalid token");
                return new Object[]{401, r};
            }
            r.addProperty("token", params.get("token"));
            r.addProperty("expiresIn", 3600);
            return new Object[]{200, r};
        }
        if (path.matches(".*/v1/drivers/self/cash/search/?")) { // GrabMoneyAPI.searchCashWallet
            return new Object[]{200, list(cashTransactions)};
        }
        if (path.matches(".*/v1/drivers/self/cash/[^/]+/request/?") && method.equals("POST")) { // requestCashOut
            double amount = Double.parseDouble(params.getOrDefault("amount", "0"));
            if (amount <= 0 || amount > cashBalance) {
                r.addProperty("message", "Insufficient balance");
                return new Object[]{400, r};
            }
            cashBalance -= amount;
            JsonObject tx = new JsonObject(); // in the client's CashTransaction form (RFC 3339 time, debit)
            tx.addProperty("id", "co" + nextId);
            tx.addProperty("txID", "co" + nextId++);
            tx.addProperty("debit", params.get("amount"));
            tx.addProperty("timestamp", java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
            cashTransactions.add(tx);
            r.addProperty("status", "SUCCESS");
            return new Object[]{200, r};
        }
        if (path.matches(".*/v1/drivers/self/cash/[^/]+/?")) { // getCashWalletBalance
            r.addProperty("balance", cashBalance);
            r.addProperty("currency", path.replaceAll(".*/cash/([^/]+)/?$", "$1"));
            return new Object[]{200, r};
        }
        if (path.contains("/v1/driver/ecash/")) { // PaysiAPI: e-cash balance, binding, top-up, cash-out
            double amount = Double.parseDouble(params.getOrDefault("amount", "0"));
            boolean ok = amount <= ecashBalance;
            if (path.contains("/binding/apply/") || path.contains("/register/")) {
                ecashBound = true;
            } else if (ok && path.contains("/topup/")) {
                ecashBalance -= amount;
                balance += amount;
            } else if (ok && path.contains("/cashout/")) {
                ecashBalance -= amount;
                r.addProperty("transferStatus", "SUCCESSFUL");
            }
            // verify is terminal on SUCCESS (MandiriVerifyAccountResponse); the other paysi responses check SUCCESSFUL
            r.addProperty("status", !ok ? "FAILED" : path.contains("/verify/") ? "SUCCESS" : "SUCCESSFUL");
            r.addProperty("accountStatus", "ACTIVE");
            r.addProperty("bindingStatus", ecashBound ? "BOUND" : ecashRegistered ? "UNBOUND" : "NOT_REGISTERED");
            r.addProperty("balance", ecashBalance);
            return new Object[]{200, r};
        }
        if (path.contains("/api/driver/v1/preference/")) {
            return favLoc(method, path, params, json, r);
        }
        if (path.endsWith("/locations.json")) { // PartnerBenefitsAPI.getCityList
            return new Object[]{200, list(cities)};
        }
        if (path.endsWith("/rewards.json")) { // PartnerBenefitsAPI.getBenefitList: .../{partner}/{city}/rewards.json
            String[] segments = path.split("/");
            JsonArray list = benefits.get(segments[segments.length - 3] + "/" + segments[segments.length - 2]);
            return list == null ? new Object[]{404, r} : new Object[]{200, list};
        }
        if (path.contains("/selfie") && !method.equals("GET")) { // selfie images: the URLs of reply 320, SelfieImageApi
            uploads.put(path, raw);
            return new Object[]{200, r};
        }
        if (path.matches(".*/statements/.+\\.pdf")) { // the pdfLink of reply 290
            return new Object[]{200, ("%PDF-1.4\n% statement " + path + "\n%%EOF\n").getBytes(StandardCharsets.UTF_8)};
        }
        return new Object[]{404, r};
    }

    private Object[] favLoc(String method, String path, Map<String, String> params, JsonElement json, JsonObject r) {
        String rest = path.substring(path.indexOf("/preference/") + "/preference/".length());
        if (rest.startsWith("quota")) {
            r.addProperty("quota", favLocQuota);
            r.addProperty("remaining", favLocQuota - favLocUses);
        } else if (rest.startsWith("status")) {
            r.addProperty("quota", favLocQuota);
            if (method.equals("POST") && json != null && json.getAsJsonObject().has("enabled")) {
                boolean on = json.getAsJsonObject().get("enabled").getAsBoolean();
                if (on && favLocUses >= favLocQuota) { // a switch-on uses the day's quota
                    r.addProperty("status", 0);
                    r.addProperty("quotaExhausted", true);
                    return new Object[]{200, r};
                }
                favLocUses += on ? 1 : 0;
                favLocEnabled = on;
            }
            r.addProperty("status", favLocEnabled ? 1 : 0);
        } else if (rest.startsWith("tags")) {
            JsonArray tags = new JsonArray();
            favLocTags.forEach(tags::add);
            r.add("tags", tags);
        } else if (rest.startsWith("poi/search")) {
            JsonArray found = new JsonArray();
            for (JsonObject loc : pois) {
                if (string(loc, "name") != null && string(loc, "name").toLowerCase().contains(params.getOrDefault("keyword", "").toLowerCase())) {
                    found.add(loc);
                }
            }
            r.add("pois", found);
        } else if (rest.matches("favorite-locations/[^/]+/?") && method.equals("DELETE")) {
            String id = rest.replaceAll("favorite-locations/([^/]+)/?", "$1");
            boolean removed = favLocs.removeIf(loc -> id.equals(string(loc, "id")));
            r.addProperty("status", removed ? 1 : 0);
            return new Object[]{removed ? 200 : 404, r};
        } else if (rest.startsWith("favorite-locations") && method.equals("POST")) {
            JsonObject loc = json != null ? json.getAsJsonObject().deepCopy() : new JsonObject();
            loc.addProperty("id", String.valueOf(nextId++));
            favLocs.removeIf(saved -> string(saved, "poiId") != null && string(saved, "poiId").equals(string(loc, "poiId")));
            favLocs.add(loc);
            r.addProperty("status", 1);
        } else if (rest.startsWith("favorite-locations")) {
            r.add("savedList", list(favLocs));
            r.add("recentList", new JsonArray());
        } else {
            return new Object[]{404, r};
        }
        return new Object[]{200, r};
    }

    // ------------------------------------------------------------------ helpers

    private JsonObject find(String field, String value) {
        for (JsonObject account : accounts) {
            if (value != null && value.equals(string(account, field))) {
                return account;
            }
        }
        return null;
    }

    /** The request's plain fields, minus the credentials it carries. */
    private static JsonObject echo(JsonObject request) {
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> e : request.entrySet()) {
            if (e.getValue().isJsonPrimitive() && !e.getKey().startsWith("auth") && !e.getKey().startsWith("checksum")) {
                r.add(e.getKey(), e.getValue());
            }
        }
        return r;
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        if (from == null) {
            return;
        }
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key));
            }
        }
    }

    private static JsonArray list(Iterable<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(item);
        }
        return array;
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** The scorecard or campaign of a listed incentive ({kind, incentive}); a bare scorecard is its own. */
    private static JsonObject incentive(JsonObject summarised) {
        return summarised.has("incentive") ? summarised.getAsJsonObject("incentive") : summarised;
    }

    /** A listed incentive's scorecards: the scorecard itself, or a campaign's cards. */
    private static JsonArray scorecards(JsonObject summarised) {
        JsonObject incentive = incentive(summarised);
        if (incentive.has("scorecards")) {
            return incentive.getAsJsonArray("scorecards");
        }
        JsonArray one = new JsonArray();
        one.add(incentive);
        return one;
    }

    /** The listed scorecard, or campaign card, with this id (the last one listed), or null. */
    private JsonObject scorecard(String id) {
        JsonObject found = null;
        for (JsonObject summarised : incentives) {
            for (JsonElement card : scorecards(summarised)) {
                if (string(card.getAsJsonObject(), "id").equals(id)) {
                    found = card.getAsJsonObject();
                }
            }
        }
        return found;
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double number(JsonObject o, String key, double fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsDouble();
    }

    private static Map<String, String> form(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : query.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                try {
                    params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException impossible) {
                    throw new AssertionError(impossible);
                }
            }
        }
        return params;
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                buffer.write(c);
            }
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n = in.read(chunk); n >= 0; n = in.read(chunk)) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }
}
