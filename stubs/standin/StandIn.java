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
    /** Every push sent to the clients, in order (the start command prints them). */
    private final List<JsonObject> pushed = new CopyOnWriteArrayList<>();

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
    /** Google id tokens registered at /api/self/oauth2/token, with their account. */
    private final Map<String, JsonObject> registeredTokens = new LinkedHashMap<>();
    private final Set<String> selfieIds = new HashSet<>();
    private JsonObject config = new JsonObject();
    private double balance;
    private double cashBalance;
    private double ecashBalance;
    private boolean available;
    private boolean assignmentLocked;
    private boolean ecashBound;
    private boolean ecashRegistered;
    private boolean favLocEnabled;
    private int favLocQuota = 5;
    private int favLocUses;
    private final List<JsonObject> pois = new ArrayList<>();
    private final List<String> favLocTags = new ArrayList<>();
    private long chatSeq;
    private int nextId = 1;
    private JsonObject paxTopUp;
    private String ecashPin;
    private String ecashOtp;
    private final Map<String, JsonArray> chats = new LinkedHashMap<>();
    /** The chat sequence ids given out per booking (passenger's and driver's messages), in order. */
    private final Map<String, List<Long>> chatSeqs = new LinkedHashMap<>();
    private JsonArray surgeBlocks = new JsonArray();
    /** Pairing: the status that 281 and 280 answer, the key's life in seconds, the last key given and when it expires (s). */
    private int pairingStatus = 0;
    private long pairingExpireIn = 300L;
    private String pairingKey;
    /** The state's pairing.key, given by 281 every time; none: six random digits each time. */
    private String pairingKeyGiven;
    private long pairingExpireAt;
    /** The chat's quick replies (1145): [{id, text}]. */
    private JsonArray chatTemplates = GSON.fromJson("[{\"id\":\"template_1\",\"text\":\"On my way\"},"
            + "{\"id\":\"template_2\",\"text\":\"I have arrived\"}]", JsonArray.class);
    private String latestVersion;
    private String minVersion;
    private String updateMessage;
    private boolean untrustedCertificate;
    private JsonObject variables = new JsonObject();
    private JsonArray feedbackCategories = new JsonArray();
    private final List<JsonObject> inbox = new ArrayList<>();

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
            makeKeyStore(keyStoreFile);
            System.setProperty("standin.keyStore", keyStoreFile.getPath());
        }
        // With "untrustedCertificate" the stand-in serves another certificate, made now, that no client trusts.
        File served = keyStoreFile;
        if (untrustedCertificate) {
            served = File.createTempFile("standin-untrusted", ".p12");
            makeKeyStore(served);
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(served)) {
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

    /** A new PKCS12 key store with a self-signed certificate for 127.0.0.1 (alias and passwords "standin"), by the JDK's keytool. */
    private static void makeKeyStore(File file) throws Exception {
        file.delete();
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "2", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1",
                "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", "standin",
                "-keypass", "standin").redirectErrorStream(true).start();
        if (process.waitFor() != 0) {
            throw new IOException("keytool failed: " + new String(readAll(process.getInputStream()), StandardCharsets.UTF_8));
        }
        file.deleteOnExit();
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

    /** Favourite-location uses a day (each a favourite-location job completed), and how many of them are spent. */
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

    /**
     * Stores the job (with "bookingCode") and pushes it as a new job (204) to logged-in clients. While the driver has a
     * favourite location switched on, the job is one matched to it: jobType gets the bit 524288 (Job.isFlag524288).
     */
    public StandIn offerJob(JsonObject job) {
        synchronized (this) {
            if (favLocEnabled) {
                job.addProperty("jobType", (long) number(job, "jobType", 0) | 524288);
            }
            jobs.put(job.get("bookingCode").getAsString(), job);
        }
        return push(204, job);
    }

    /**
     * Awards the stored job to the driver (state 13): pushes the job (227, with all it holds, e.g. a delivery's
     * deliveryData) and then the driver plan (248), which now has its pick-up step.
     */
    public StandIn awardJob(String bookingCode) {
        JsonObject job;
        synchronized (this) {
            job = jobs.get(bookingCode);
            job.addProperty("state", 13);
        }
        push(227, job);
        return push(248, plan());
    }

    /**
     * The driver plan (248): for each job the driver has, its pick-up step (active while accepted 13 or at
     * the pick-up 20, completed once picked up 30) and its drop-off step (accepted, then active at 30), at
     * the job's pickLatLng and dropLatLng. Jobs not under way (finished 11/41/42/100, scheduled 69) are not in it.
     */
    private synchronized JsonObject plan() {
        JsonArray steps = new JsonArray();
        for (JsonObject job : jobs.values()) {
            int state = (int) number(job, "state", 0);
            if (inPlan(job)) {
                steps.add(step(job, steps.size() + 1, "pickupPax", "pickLatLng", state == 30 ? "COMPLETED" : "ACTIVE"));
                steps.add(step(job, steps.size() + 1, "dropoffPax", "dropLatLng", state == 30 ? "ACTIVE" : "DRIVER_ACCEPTED"));
            }
        }
        JsonObject plan = new JsonObject();
        plan.addProperty("lastUpdatedTime", System.currentTimeMillis());
        plan.add("plannedSteps", steps);
        return plan;
    }

    /** Whether the job has steps in the driver plan (accepted, at the pick-up or on the way to the drop-off). */
    private static boolean inPlan(JsonObject job) {
        int state = (int) number(job, "state", 0);
        return state == 13 || state == 20 || state == 30;
    }

    /** Whether the job has ended: cancelled (11, 41, 42) or completed (100). */
    private static boolean finished(JsonObject job) {
        int state = (int) number(job, "state", 0);
        return state == 11 || state == 41 || state == 42 || state == 100;
    }

    private static JsonObject step(JsonObject job, int id, String paxKey, String placeKey, String planState) {
        JsonObject step = new JsonObject();
        step.addProperty("stepId", String.valueOf(id));
        JsonArray codes = new JsonArray();
        codes.add(string(job, "bookingCode"));
        step.add("bookingCodes", codes);
        JsonArray pax = new JsonArray();
        pax.add(1);
        step.add(paxKey, pax);
        step.addProperty("planState", planState);
        JsonArray latLng = array(job, placeKey);
        if (latLng.size() == 2) {
            JsonObject place = new JsonObject();
            place.add("latitude", latLng.get(0));
            place.add("longitude", latLng.get(1));
            step.add("place", place);
        }
        return step;
    }

    /**
     * Queues, after the reply, the job's update (227) and the new driver plan (248); for a finished job
     * whose state asks for it ("feedback": true), the feedback request (332) follows 2 s later.
     */
    private void jobChanged(Session session, JsonObject job) {
        session.pushes.add(message(227, job.deepCopy(), UUID.randomUUID().toString()));
        session.pushes.add(message(248, plan(), UUID.randomUUID().toString()));
        if (number(job, "state", 0) == 100 && job.has("feedback") && job.get("feedback").getAsBoolean()) {
            JsonObject feedback = new JsonObject();
            feedback.add("bookingCode", job.get("bookingCode"));
            feedback.addProperty("createdAt", java.time.Instant.ofEpochMilli(System.currentTimeMillis()).toString());
            feedback.addProperty("expireAt", System.currentTimeMillis() + 86400000L); // ms, as the client compares it with its clock
            feedback.addProperty("taxiTypeID", (int) number(job, "taxiTypeId", 0));
            // a moment after the completion was handled (the app closes the job first, then opens feedback)
            Thread later = new Thread(() -> {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    return;
                }
                push(332, feedback);
            });
            later.setDaemon(true);
            later.start();
        }
    }

    /** Pushes a passenger's chat message (1210) on the booking's chat, its body in the client's own form ({"text": ...}). */
    public StandIn sendChat(String bookingCode, String text) {
        return push(1210, chatMessage(bookingCode, text));
    }

    private synchronized JsonObject chatMessage(String bookingCode, String text) {
        JsonObject body = new JsonObject();
        body.addProperty("text", text);
        JsonObject message = new JsonObject();
        message.addProperty("version", 3);
        message.addProperty("cap", 1); // the client stores and acks only messages that ask for an ack
        message.addProperty("msgToken", UUID.randomUUID().toString());
        message.addProperty("timestamp", System.currentTimeMillis());
        message.addProperty("from", 1);
        message.addProperty("seqId", (int) chatSeq + 1);
        message.addProperty("repeat", 0);
        message.addProperty("sourceId", "passenger-" + bookingCode);
        message.addProperty("chatId", "chat-" + bookingCode);
        message.addProperty("chatSeqId", ++chatSeq);
        chatSeqs.computeIfAbsent(bookingCode, code -> new ArrayList<>()).add(chatSeq);
        message.addProperty("bookingCode", bookingCode);
        message.addProperty("body", GSON.toJson(body));
        return message;
    }

    /** Sends a message of this type to every logged-in client, with a fresh msgId to be acked. */
    public StandIn push(int type, JsonObject payload) {
        JsonObject message;
        synchronized (this) { // a copy: state objects change after the lock is left
            message = message(type, payload.deepCopy(), UUID.randomUUID().toString());
        }
        pushed.add(message);
        for (Session session : sessions) {
            if (session.account != null) {
                session.send(message);
            }
        }
        return this;
    }

    /**
     * The passenger types a pairing code in their app: whether it is the last key that 281 gave and has not
     * expired. A wrong or expired code reaches the driver not at all.
     */
    public synchronized boolean pairingCodeMatches(String code) {
        return pairingKey != null && pairingKey.equals(code) && System.currentTimeMillis() / 1000L < pairingExpireAt;
    }

    /** Drops every socket connection, as a server or network fault would (the client connects and logs in again). */
    public StandIn drop() {
        for (Session session : sessions) {
            session.close();
        }
        return this;
    }

    /** The pushes sent so far, in order, and the pairing keys (281) given. */
    public List<JsonObject> pushed() {
        return pushed;
    }

    /** Every socket message and HTTP request received so far, in order. */
    public List<JsonObject> received() {
        return received;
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
     * Loads state from a JSON object (the start command's state file; the README lists the keys):
     * accounts [{credential, token, password, ...profile, availabilityNext}], balance, cashBalance,
     * ecashBalance, ecashRegistered, ecashPin, ecashOtp, config, jobs, transactions, cashTransactions,
     * dailyHistory, statements, incentives, wallets, cities, benefits {city: [...]}, topUpCodes
     * {code: amount}, favLocs, pois, favLocTags, favLocQuota {quota, used}, paxTopUp, chats
     * {bookingCode: [text, ...]}, surgeBlocks, latestVersion, minVersion, updateMessage,
     * untrustedCertificate, variables, inbox. ("location" and "google" are the device's, read by the
     * start command.)
     */
    public synchronized StandIn load(JsonObject state) {
        for (JsonElement e : array(state, "accounts")) {
            JsonObject a = e.getAsJsonObject();
            addAccount(string(a, "credential"), string(a, "token"), string(a, "password"), a);
        }
        balance = number(state, "balance", balance);
        cashBalance = number(state, "cashBalance", cashBalance);
        ecashBalance = number(state, "ecashBalance", ecashBalance);
        if (state.has("ecashRegistered")) {
            setEcashRegistered(state.get("ecashRegistered").getAsBoolean());
        }
        ecashPin = state.has("ecashPin") ? string(state, "ecashPin") : ecashPin;
        ecashOtp = state.has("ecashOtp") ? string(state, "ecashOtp") : ecashOtp;
        if (state.has("config")) {
            config = state.getAsJsonObject("config");
        }
        for (JsonElement e : array(state, "jobs")) { // "inMinutes": the booking time ("time", ms) that many minutes from now
            JsonObject job = e.getAsJsonObject();
            if (job.has("inMinutes")) {
                job.addProperty("time", System.currentTimeMillis() + 60000L * (long) number(job, "inMinutes", 0));
            }
            jobs.put(job.get("bookingCode").getAsString(), job);
        }
        for (JsonElement e : array(state, "transactions")) { // "minutesAgo"/"daysAgo": the "datetime" (ms) that long ago
            JsonObject t = e.getAsJsonObject();
            if (t.has("minutesAgo") || t.has("daysAgo")) {
                t.addProperty("datetime", ago(t));
            }
            transactions.add(t);
        }
        for (JsonElement e : array(state, "cashTransactions")) { // "minutesAgo"/"daysAgo": the "timestamp" (RFC 3339) that long ago
            JsonObject t = e.getAsJsonObject();
            if (t.has("minutesAgo") || t.has("daysAgo")) {
                t.addProperty("timestamp", java.time.Instant.ofEpochMilli(ago(t)).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
            }
            cashTransactions.add(t);
        }
        for (JsonElement e : array(state, "dailyHistory")) { // "date", or "daysAgo" (0 today) for the day of the request
            JsonObject day = e.getAsJsonObject();
            dailyHistory.put(day.has("date") ? string(day, "date") : "-" + (int) number(day, "daysAgo", 0), day);
        }
        for (JsonElement e : array(state, "statements")) { // "startDate" and "endDate", or "weeksAgo" (0 this week)
            JsonObject week = e.getAsJsonObject();
            statements.put(week.has("startDate") ? string(week, "startDate") + "/" + string(week, "endDate")
                    : "-" + (int) number(week, "weeksAgo", 0), week);
        }
        for (JsonElement e : array(state, "incentives")) { // "startDaysAgo"/"endInDays" of a campaign and of each card's scheme
            period(incentive(e.getAsJsonObject()));
            for (JsonElement card : scorecards(e.getAsJsonObject())) {
                period(card.getAsJsonObject().has("scheme") ? card.getAsJsonObject().getAsJsonObject("scheme") : new JsonObject());
            }
            incentives.add(e.getAsJsonObject());
        }
        for (JsonElement e : array(state, "wallets")) {
            wallets.add(e.getAsJsonObject());
        }
        for (JsonElement e : array(state, "cities")) {
            cities.add(e.getAsJsonObject());
        }
        if (state.has("benefits")) { // per city name, for any partner
            for (Map.Entry<String, JsonElement> e : state.getAsJsonObject("benefits").entrySet()) {
                benefits.put(e.getKey(), e.getValue().getAsJsonArray());
            }
        }
        if (state.has("topUpCodes")) {
            for (Map.Entry<String, JsonElement> e : state.getAsJsonObject("topUpCodes").entrySet()) {
                topUpCodes.put(e.getKey(), e.getValue().getAsDouble());
            }
        }
        for (JsonElement e : array(state, "favLocs")) {
            favLocs.add(e.getAsJsonObject());
        }
        for (JsonElement e : array(state, "pois")) {
            pois.add(e.getAsJsonObject());
        }
        for (JsonElement e : array(state, "favLocTags")) {
            favLocTags.add(e.getAsString());
        }
        if (state.has("favLocQuota")) {
            JsonObject quota = state.getAsJsonObject("favLocQuota");
            setFavLocQuota((int) number(quota, "quota", favLocQuota), (int) number(quota, "used", 0));
        }
        if (state.has("paxTopUp")) {
            paxTopUp = state.getAsJsonObject("paxTopUp");
        }
        if (state.has("chats")) {
            for (Map.Entry<String, JsonElement> e : state.getAsJsonObject("chats").entrySet()) {
                chats.put(e.getKey(), e.getValue().getAsJsonArray());
            }
        }
        if (state.has("feedbackCategories")) {
            feedbackCategories = state.getAsJsonArray("feedbackCategories");
        }
        if (state.has("pairing")) {
            pairingStatus = (int) number(state.getAsJsonObject("pairing"), "status", pairingStatus);
            pairingExpireIn = (long) number(state.getAsJsonObject("pairing"), "expireIn", pairingExpireIn);
            pairingKeyGiven = state.getAsJsonObject("pairing").has("key") ? string(state.getAsJsonObject("pairing"), "key") : pairingKeyGiven;
        }
        if (state.has("chatTemplates")) {
            chatTemplates = state.getAsJsonArray("chatTemplates");
        }
        if (state.has("surgeBlocks")) {
            surgeBlocks = state.getAsJsonArray("surgeBlocks");
        }
        latestVersion = state.has("latestVersion") ? string(state, "latestVersion") : latestVersion;
        minVersion = state.has("minVersion") ? string(state, "minVersion") : minVersion;
        updateMessage = state.has("updateMessage") ? string(state, "updateMessage") : updateMessage;
        untrustedCertificate = state.has("untrustedCertificate") ? state.get("untrustedCertificate").getAsBoolean() : untrustedCertificate;
        if (state.has("variables")) {
            variables = state.getAsJsonObject("variables");
        }
        for (JsonElement e : array(state, "inbox")) {
            inbox.add(e.getAsJsonObject());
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
        /** Pushes that answer() queued, sent to the logged-in clients after its reply. */
        final java.util.Queue<JsonObject> pushes = new java.util.concurrent.ConcurrentLinkedQueue<>();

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
                    if (reply.get("type").getAsInt() == 281) { // the pairing key, for the start command to print
                        pushed.add(reply);
                    }
                }
                for (JsonObject push; (push = pushes.poll()) != null; ) { // what the server sends on after its reply
                    pushed.add(push);
                    for (Session session : sessions) {
                        if (session.account != null) {
                            session.send(push);
                        }
                    }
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
        if ((payloadElement == null || payloadElement.isJsonNull()) && msgId != null && type != 280) {
            return null; // the client's ack of a push (280, pairing started, has no body either)
        }
        JsonObject p = payloadElement != null && payloadElement.isJsonObject() ? payloadElement.getAsJsonObject() : new JsonObject();
        JsonObject r = echo(p);
        JsonObject account = session.account;
        switch (type) {
            case 202: // login with credential and device id; without them, the session's account (after a GrabID login)
            case 203: { // login with token
                account = type == 202 && !p.has("imei") ? session.account
                        : find(type == 202 ? "credential" : "token", type == 202 ? string(p, "imei") : string(p, "gidToken"));
                if (account == null && type == 203) { // a Google id token registered at /api/self/oauth2/token logs in too
                    account = registeredTokens.get(string(p, "gidToken"));
                }
                r = new JsonObject();
                // an app older than minVersion is refused: 7 with the server's update message, else 6
                // (the client's own "too old" text); one older than latestVersion logs in with 8
                String version = string(p, "versionName");
                int code = account == null ? 1 : version == null ? 0 : older(version, minVersion) ? (updateMessage != null ? 7 : 6)
                        : older(version, latestVersion) ? 8 : 0;
                session.account = code == 0 || code == 8 ? account : null;
                if (account == null) {
                    r.addProperty("message", "Unknown driver");
                } else if (code == 0 || code == 8) {
                    copy(account, r, "username", "name", "phone", "email", "country", "category", "driverType",
                            "currency", "leanplumUserId", "referralCode");
                    if (type == 203) {
                        r.addProperty("token", string(account, "token"));
                    }
                    session.pushes.add(message(229, config.deepCopy(), UUID.randomUUID().toString())); // the config follows a login
                }
                if (code >= 6) {
                    r.addProperty("latestVersion", latestVersion);
                    r.addProperty("updateMessage", updateMessage);
                }
                r.addProperty("code", code);
                break;
            }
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
                    creditTransaction(amount, "Top-up code");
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
                // values (1) -> summary (2), or refused (3) when an editable value is 0 or less; confirmed (4) -> job completed (100)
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
                if (state == 4 && !finished(job)) { // completed: the job update, the plan without it, its feedback
                    job.addProperty("state", 100);
                    favLocUses += ((long) number(job, "jobType", 0) & 524288) != 0 ? 1 : 0; // a favourite-location job spends a use
                    jobChanged(session, job);
                }
                r.addProperty("state", replyState);
                r.addProperty("currency", "SGD");
                r.add("fareDetails", array(job, "fareDetails"));
                r.addProperty("total", String.format(java.util.Locale.US, "%.2f", total));
                break;
            }
            case 227: { // job state change: the stored job moves to the requested state
                JsonObject job = jobs.get(string(p, "bookingCode"));
                int state = (int) number(p, "state", 0);
                if (job == null || state == number(job, "state", 0) && finished(job)) {
                    return null; // the client's confirmation of a job that has ended: nothing changes, no answer
                }
                if (state != 1 || number(job, "state", 0) < 13) { // a repeated bid does not undo the award
                    boolean planned = inPlan(job);
                    job.add("state", p.get("state"));
                    if (planned || inPlan(job)) { // the plan changes: the new one follows
                        session.pushes.add(message(248, plan(), UUID.randomUUID().toString()));
                    }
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
            case 234: // the acceptance rate ("rating" here) and cancellation rate of the taxi type, as fractions
                if (account != null && account.has("acceptanceRate")) {
                    r.add("rating", account.get("acceptanceRate"));
                }
                copy(account, r, "cancellationRating");
                break;
            case 236: { // top-up from a wallet: the cash wallet pays, if it holds the amount
                double amount = number(p, "amount", 0);
                boolean ok = amount > 0 && amount <= cashBalance;
                balance += ok ? amount : 0;
                cashBalance -= ok ? amount : 0;
                if (ok) {
                    creditTransaction(amount, "Cash wallet");
                    cashTransaction(string(p, "amount"), "Top-up to credit");
                }
                r.addProperty("status", ok ? "SUCCESS" : "FAILED"); // TopupViaWalletEvent.isSuccess
                r.addProperty("balance", balance);
                break;
            }
            case 238:
                r.add("cancellationReasons", config.has("cancelReason") ? config.get("cancelReason") : new JsonArray());
                break;
            case 239: // the heat map of the taxi type asked for (echoed)
                r.add("surgeBlocks", surgeBlocks.deepCopy());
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
            case 241: case 270: case 271:
                r.add("activeIncentives", list(incentives));
                r.add("scorecards", list(incentives));
                break;
            case 336: { // home's incentives summary: how many are in progress (not ended)
                int active = 0;
                for (JsonObject summarised : incentives) {
                    active += "ENDED".equals(string(incentive(summarised), "state")) ? 0 : 1;
                }
                JsonObject meta = new JsonObject();
                meta.addProperty("activeCount", active);
                meta.addProperty("upcomingHours", 0);
                r.add("meta", meta);
                break;
            }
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
            case 244: { // the day of that date, or of that many days ago
                String date = string(p, "startDate");
                JsonObject day = dailyHistory.containsKey(date) ? dailyHistory.get(date) : dailyHistory.get("-" + daysAgo(date));
                day = day == null ? new JsonObject() : day.deepCopy();
                day.remove("daysAgo");
                day.addProperty("date", date);
                if (!day.has("bookingDetailList")) {
                    day.addProperty("bookingCount", 0);
                    day.add("bookingDetailList", new JsonArray());
                }
                JsonArray days = new JsonArray();
                days.add(day);
                r.add("dailyHistoryList", days);
                break;
            }
            case 246: {
                JsonObject statement = statement(string(p, "startDate"), string(p, "endDate"));
                if (statement != null) {
                    copy(statement, r, "weeklyStats", "statement");
                    for (JsonElement day : array(statement.getAsJsonObject("weeklyStats"), "dailyStats")) { // "weekDay" (0 the week's first): its "date"
                        if (day.getAsJsonObject().has("weekDay")) {
                            day.getAsJsonObject().addProperty("date", java.time.LocalDate.parse(string(p, "startDate"))
                                    .plusDays((long) number(day.getAsJsonObject(), "weekDay", 0)).toString());
                        }
                    }
                } else { // a week without jobs: no statement, stats of none (the history's empty week)
                    JsonObject none = new JsonObject();
                    none.addProperty("totalFare", "0.00");
                    none.addProperty("jobCount", 0);
                    none.add("dailyStats", new JsonArray());
                    r.add("weeklyStats", none);
                }
                break;
            }
            case 248:
                r = plan();
                break;
            case 261: // cash settings: the account's bank account, active when it has a number
                copy(account, r, "accountName", "accountNumber", "bankName", "bankIcon", "minCashOut", "instructions");
                r.addProperty("status", string(account, "accountNumber") != null ? "ACTIVE" : "NOT_REGISTERED");
                break;
            case 265: { // the accounts that can be added, of the types asked for (1 a bank's form, 4 Mandiri e-cash)
                JsonArray offered = new JsonArray();
                for (JsonObject wallet : wallets) {
                    if (!p.has("types") || array(p, "types").contains(wallet.get("type"))) {
                        offered.add(wallet);
                    }
                }
                r.addProperty("status", "SUCCESS");
                r.add("result", offered);
                break;
            }
            case 266: { // a bank account added: the driver's payout account (261 reports it), at the bank of 265's list with that id
                if (account != null) {
                    account.add("accountName", p.get("accountName"));
                    account.add("accountNumber", p.get("accountNumber"));
                    for (JsonObject bank : wallets) {
                        if (number(bank, "id", -1) == number(p, "bankID", -2)) {
                            account.add("bankName", bank.get("name"));
                        }
                    }
                }
                r.addProperty("status", account != null ? "SUCCESS" : "FAILED"); // AddBankAccountSubscriber: PaysiStates.isSuccess
                break;
            }
            case 281: { // pairing key for the location the driver sent
                String key = pairingKeyGiven != null ? pairingKeyGiven : String.format("%06d", new java.util.Random().nextInt(1000000));
                r.addProperty("status", pairingStatus);
                r.addProperty("type", 0);
                if (pairingStatus == 0) {
                    pairingKey = key;
                    pairingExpireAt = System.currentTimeMillis() / 1000L + pairingExpireIn;
                    r.addProperty("sixDigitKey", key);
                    r.addProperty("longKey", UUID.randomUUID().toString());
                    r.addProperty("expireAt", pairingExpireAt); // in seconds, as the client reads it
                    r.addProperty("expiryTime", pairingExpireIn * 1000L);
                }
                break;
            }
            case 280: // pairing started: the state's pairing status
                r.addProperty("status", pairingStatus);
                break;
            case 290: // the week's statement as a PDF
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
            case 321: // verify: accepted (1) once photos were announced for this authID, else rejected (2); accepted, the
                // account's next action (its availabilityNext) is done
                r.addProperty("status", selfieIds.contains(string(p, "authID")) ? 1 : 2);
                if (account != null && selfieIds.contains(string(p, "authID"))) {
                    account.remove("availabilityNext");
                }
                break;
            case 400: case 401: case 402: { // availability; going online (401) is refused while the account has a next action
                // to take first (availabilityNext, e.g. {"action": 4, "authID": ...} for selfie verification)
                JsonObject next = account != null && account.has("availabilityNext") ? account.getAsJsonObject("availabilityNext") : null;
                boolean refused = type == 401 && next != null;
                if (type != 400 && !refused) {
                    available = type == 401;
                }
                r.addProperty("availability", available);
                r.addProperty("success", !refused);
                r.addProperty("lastUpdatedAt", System.currentTimeMillis());
                if (refused) {
                    r.add("next", next.deepCopy());
                }
                break;
            }
            case 1110: // chat: init, session, refresh, template
            case 1130:
            case 1133:
            case 1144: {
                JsonObject body = new JsonObject();
                body.addProperty("status", 0);
                if (type == 1130) { // the session's range of chat sequence ids, so the client can fetch what it lacks
                    List<Long> seqs = chatSeqs.getOrDefault(string(p, "bookingCode"), new ArrayList<>());
                    body = new JsonObject();
                    body.addProperty("from", seqs.isEmpty() ? 0 : seqs.get(0));
                    body.addProperty("to", seqs.isEmpty() ? 0 : seqs.get(seqs.size() - 1));
                }
                if (type == 1144) { // the templates, as GrabChatTemplateResponseBody reads them
                    body.add("templates", chatTemplates.deepCopy());
                }
                r.addProperty("body", GSON.toJson(body));
                if (type == 1110) { // the booking's chat id, which the client sends its messages under; then the
                    // passenger's messages that the state holds for the booking, once
                    r.addProperty("chatId", "chat-" + string(p, "bookingCode"));
                    JsonArray waiting = chats.remove(string(p, "bookingCode"));
                    for (JsonElement text : waiting == null ? new JsonArray() : waiting) {
                        session.pushes.add(message(1210, chatMessage(string(p, "bookingCode"),
                                text.isJsonObject() ? string(text.getAsJsonObject(), "text") : text.getAsString()), UUID.randomUUID().toString()));
                    }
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
                chatSeqs.computeIfAbsent(string(p, "bookingCode"), code -> new ArrayList<>()).add(chatSeq);
                return message(1100, r, null);
            }
            case 250: case 251: case 252: case 253: case 254: case 255: case 256: // e-cash over the socket (config paysiEndpoints)
                return message(type, ecash(new String[]{"balance", "register", "verify", "topup", "cashout", "binding/check",
                        "binding/apply"}[type - 250], p, r).deepCopy(), msgId);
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
            case 220: { // I'm here: an accepted job's driver is at the pick-up (20)
                JsonObject job = jobs.get(string(p, "bookingCode"));
                if (job != null && number(job, "state", 0) == 13) {
                    job.addProperty("state", 20);
                    jobChanged(session, job);
                }
                break;
            }
            case 331: // feedback categories per taxi type
                r.add("result", feedbackCategories.deepCopy());
                break;
            case 213: case 282: case 301:
                break; // profile update, auto-pairing failed, logout: the echo
            case 330: // feedback: the echo (targetCode) with its status, which BookingFeedbackResponse needs (else the line fails to parse)
                r.addProperty("status", "SUCCESS");
                break;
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
        // The body is read only by its Content-Length. A chunked request body, which an HTTP/1.1
        // server must accept, is read here as empty.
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
        if (path.endsWith("/api/self/oauth2/token")) { // OAuthApi.registerToken: the Google id token (an account's password)
            JsonObject account = find("password", params.get("token"));
            if (account == null) {
                r.addProperty("error", "invalid token");
                return new Object[]{401, r};
            }
            registeredTokens.put(params.get("token"), account);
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
            cashTransaction(params.get("amount"), "Cash-out to bank account");
            r.addProperty("status", "SUCCESS");
            return new Object[]{200, r};
        }
        if (path.matches(".*/v1/drivers/self/cash/[^/]+/?")) { // getCashWalletBalance
            r.addProperty("balance", cashBalance);
            r.addProperty("currency", path.replaceAll(".*/cash/([^/]+)/?$", "$1"));
            return new Object[]{200, r};
        }
        if (path.contains("/v1/driver/ecash/")) { // PaysiAPI: e-cash verify, balance, binding, register, top-up, cash-out
            String kind = path.replaceAll(".*/v1/driver/ecash/?", "").replaceAll("/+$", "");
            JsonObject input = json != null && json.isJsonObject() ? json.getAsJsonObject() : GSON.toJsonTree(params).getAsJsonObject();
            return new Object[]{200, ecash(kind.isEmpty() ? "balance" : kind, input, r)};
        }
        if (path.equals("/api")) { // Leanplum's API (the app's Leanplum client, pointed here by its connection setting)
            return new Object[]{200, leanplum(params)};
        }
        if (path.contains("/api/driver/v1/preference/")) {
            return favLoc(method, path, params, json, r);
        }
        if (path.endsWith("/locations.json")) { // PartnerBenefitsAPI.getCityList
            return new Object[]{200, list(cities)};
        }
        if (path.endsWith("/rewards.json")) { // PartnerBenefitsAPI.getBenefitList: .../{partner}/{city}/rewards.json
            String[] segments = path.split("/");
            String city = form("c=" + segments[segments.length - 2]).get("c");
            JsonArray list = benefits.containsKey(segments[segments.length - 3] + "/" + city)
                    ? benefits.get(segments[segments.length - 3] + "/" + city) : benefits.get(city);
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

    /**
     * The e-cash (Mandiri) service, by the request's kind (its REST path or socket type) and fields: the
     * driver's number has an account (ecashRegistered) that the app binds with the account's PIN and the
     * bank's OTP (ecashPin, ecashOtp: encrypted by the app with the bank's public key, the asset
     * mandiri_public_key, whose private key is MANDIRI_KEY); a wrong PIN or OTP fails. Verify succeeds for
     * a bound account and fails otherwise; top-up moves e-cash to the credit balance, cash-out moves cash
     * to e-cash, each failing when the balance is short.
     */
    private JsonObject ecash(String kind, JsonObject in, JsonObject r) {
        String status = "SUCCESSFUL";
        double amount = number(in, "amount", 0);
        if (kind.equals("verify")) {
            status = ecashBound ? "SUCCESS" : "FAILED"; // isTerminal (verified): SUCCESS or FAILURE
        } else if (kind.equals("binding/check")) {
            r.addProperty("accountStatus", ecashRegistered ? "ACTIVE" : "NOT_REGISTERED");
            r.addProperty("bindingStatus", ecashBound ? "BOUND" : ecashRegistered ? "UNBOUND" : "NOT_REGISTERED");
            return r;
        } else if (kind.equals("binding/apply")) {
            boolean ok = ecashRegistered && matches(in, "encryptedPIN", ecashPin) && matches(in, "encryptedOTP", ecashOtp);
            ecashBound |= ok;
            status = ok ? "SUCCESSFUL" : "FAILED";
        } else if (kind.equals("register")) {
            ecashPin = decrypt(string(in, "encryptedPIN"));
            ecashRegistered = ecashPin != null;
            ecashBound = ecashRegistered;
            status = ecashRegistered ? "SUCCESSFUL" : "FAILED";
        } else if (kind.equals("topup")) {
            boolean ok = ecashBound && amount > 0 && amount <= ecashBalance;
            ecashBalance -= ok ? amount : 0;
            balance += ok ? amount : 0;
            if (ok) {
                creditTransaction(amount, "Mandiri e-cash");
            }
            status = ok ? "SUCCESSFUL" : "FAILED";
        } else if (kind.equals("cashout")) {
            boolean ok = amount > 0 && amount <= cashBalance && (number(in, "withPin", 0) == 0 || matches(in, "encryptedPIN", ecashPin) || matches(in, "pin", ecashPin));
            cashBalance -= ok ? amount : 0;
            ecashBalance += ok ? amount : 0;
            if (ok) {
                cashTransaction(string(in, "amount"), number(in, "withPin", 0) != 0 ? "ATM withdrawal" : "Cash-out to Mandiri e-cash");
            }
            status = ok ? "SUCCESSFUL" : "FAILED";
            r.addProperty("transferStatus", status);
        } else if (!ecashBound) { // balance
            status = "FAILED";
        }
        r.addProperty("status", status);
        r.addProperty("balance", String.valueOf(ecashBalance));
        return r;
    }

    /** Whether the encrypted field decrypts to the expected value (any value when none is expected). */
    private static boolean matches(JsonObject in, String field, String expected) {
        String value = decrypt(string(in, field));
        return value != null && (expected == null || expected.equals(value));
    }

    /** PKCS#8 (Base64) of the private half of the placeholder bank key pair; its public half is the app's asset mandiri_public_key. */
    private static final String MANDIRI_KEY = "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQC1TPwKESuPBO7365ZUUy6NRX8L1RVDsQFUUETnpVhYv6CV6kT5Vd/IA3fGRyeuSfhSNHFE1SiYS+jw0duP12s55EDbib3LDG0AjDZ8/kXghM2OQ4dX4yVrN3JLWpE0aQCmymY1MuARqSNockYJ8BjtGOV0xejOvpsZlTD0Ky0BFlHdqKLZmEJ2qCtgKYtNjzBNLJ0d7asKCwRVie4DL4OFjvmwjTpRxqdUwk5Dk9GCTbdYbuotVELq+7Ho2TvoOoRqv+xBqL3u8iU5SnljuIWEbN1Wg4Tab48VlRlSNFR1huJDosdPArPWv7LUVNP8H6gHlrWgraRC1SEJWfBlF0pHFjIFDBGCtdZLM2YqjuUP+Plmay9uBcMeSPpwT/y8W4nhKJ8mosLPf5X40hqSTxlmvvhxUKXen3M5SQKN7d0fCSnkZZaxCe4An6Q6tIPuPgYH6qtTejgo1F6P18d4uSB+xXF0EvWZlQQMai6zo5EOc/qDvPW6eZswFgfaiX2DGlb74d17GZAJSeCdL+ZjK2Hww5PE4DHNorxijaoe1nVCRclFIQ6b/oZFuVJOpwv5dM/24tc3C36PzWlThnKwH+6BJwp0qNKoh39vBwB6jyeIydUBO4QlxuAtZs/Ldcp2CxLp9sU+ylWo8Wjml/29pXHqd85bgIDKzhO7AdaZAcmXycX0V9lw55q5PYORoBQ1WPtMOTVS6OCwtn42lEnssKl6ensEJ8mQsLUeKGAtXRbM1Uz+imRt9KIB55wC1GWHb9+XVUdUSrojcjGg7N1dCiVQJ5x1f6nppzt/LVSBaHulvZ7TDWMztHajwDiecZpxfzA9rk8/7b2NjX9+wNe/v7v0DsvmDDJNv111WT+hkHWWuDV9hcYDubt3JOZS9t+XobpK6EyNeVSnbPr/vqDKUStGmfLnFGBeNpQSCoG7g4r7RPqsD2B7ejmFX/42LebmgwXWESlth6mK3II6mu5VYW0Ka2N7mtSQjzlQ01fXzfAmOng0PLJc7wjojtzqLYChhYJltyUsMBSDTEqpiKjHXtA+xKJQbKHB6TihKyXu377HuV3Je1hcDWtpv6hJ32JAYJqp5ppMv1Mi8jybrCJA+rKgwKERfbr+oYBspPJHa6x3Rncu/umVKN7nTIg7MWqRdl2HpFs9ezHbISM/SXyaHoHZgLQ0yMnkpw2uJK6uvWY42hv0DPq1+yTKnLllUMGke9JykyAWLJRFrFIsku3VYDr44tP1mSdmhqicENykHss/C61r498/+nmugI4PrLQ2RdY0jGO8/MHbKo8Nwzj91osBUu4GRoDd2jtGUeOzPmW08tNlrfRq/eWgQqWOeH+35zC6l56xXokVpYQapkpSEE6a26VZcZOw27g7U4tsA0FQ1zKCqGQ80SezNsUUH24iaD5GNJ63qKuGCRCR3TWs747btFJlPPfgcaByAgEZxYBMaBtEnGZGxGOKUh1VNwLBOFKZkN/Rll6fe45fnxhTfkBVzTPkKklrgvBC8fsJjxt+Gb9Fs4n23Sa+l0fqSiZW+O87qCMsVO0yWcniPdyMroY+RSgVM+PLJ1m+dPM=";

    /** The RSA/PKCS#1 encrypted, Base64 value, decrypted with the bank's private key; null if it does not decrypt. */
    private static String decrypt(String encrypted) {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, java.security.KeyFactory.getInstance("RSA")
                    .generatePrivate(new java.security.spec.PKCS8EncodedKeySpec(java.util.Base64.getDecoder().decode(MANDIRI_KEY))));
            return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (Exception | Error notDecrypted) {
            return null;
        }
    }

    /**
     * Leanplum's API: one action, or a batch ("multi", its requests in the "data" JSON), answered in
     * order: start and getVars give the state's variables (and start asks the client to sync its inbox),
     * getNewsfeedMessages the state's inbox messages (ids "id##1"), which markNewsfeedMessageAsRead and
     * deleteNewsfeedMessage change; the rest (track, advance, user attributes, ...) are taken as they come.
     */
    private JsonObject leanplum(Map<String, String> params) {
        JsonArray requests = new JsonArray();
        if ("multi".equals(params.get("action"))) {
            requests = new JsonParser().parse(params.get("data")).getAsJsonObject().getAsJsonArray("data");
        } else {
            requests.add(GSON.toJsonTree(params));
        }
        JsonArray responses = new JsonArray();
        for (JsonElement e : requests) {
            JsonObject request = e.getAsJsonObject();
            String action = string(request, "action");
            JsonObject response = new JsonObject();
            response.addProperty("success", true);
            if ("start".equals(action) || "getVars".equals(action)) {
                response.add("vars", variables.deepCopy());
                response.add("messages", new JsonObject());
                response.add("regions", new JsonObject());
                response.add("variants", new JsonArray());
                response.addProperty("syncNewsfeed", true);
                response.addProperty("token", "lp-" + string(request, "deviceId"));
            } else if ("getNewsfeedMessages".equals(action)) {
                JsonObject messages = new JsonObject();
                for (JsonObject item : inbox) {
                    JsonObject data = new JsonObject();
                    data.addProperty("__name__", "");
                    data.add("Title", item.get("title"));
                    data.add("Subtitle", item.get("subtitle"));
                    JsonObject open = new JsonObject(); // the app's "Inbox Details" message, shown when the message is opened
                    open.addProperty("__name__", "Inbox Details");
                    open.add("Icon URL", item.has("iconUrl") ? item.get("iconUrl") : new JsonPrimitive(""));
                    open.add("Title", item.get("title"));
                    open.add("HTML Body", item.has("body") ? item.get("body") : item.get("subtitle"));
                    open.add("Action URL", item.has("actionUrl") ? item.get("actionUrl") : new JsonPrimitive(""));
                    data.add("Open action", open);
                    JsonObject message = new JsonObject();
                    message.add("messageData", new JsonObject());
                    message.getAsJsonObject("messageData").add("vars", data);
                    message.addProperty("isRead", item.has("read") && item.get("read").getAsBoolean());
                    message.addProperty("deliveryTimestamp", System.currentTimeMillis() - 3600000L * (long) number(item, "hoursAgo", 0));
                    messages.add(string(item, "id") + "##1", message);
                }
                response.add("newsfeedMessages", messages);
            } else if ("markNewsfeedMessageAsRead".equals(action) || "deleteNewsfeedMessage".equals(action)) {
                String id = String.valueOf(string(request, "newsfeedMessageId")).split("##")[0];
                if ("deleteNewsfeedMessage".equals(action)) {
                    inbox.removeIf(item -> id.equals(string(item, "id")));
                } else {
                    inbox.stream().filter(item -> id.equals(string(item, "id"))).forEach(item -> item.addProperty("read", true));
                }
            }
            responses.add(response);
        }
        JsonObject r = new JsonObject();
        r.add("response", responses);
        return r;
    }

    private Object[] favLoc(String method, String path, Map<String, String> params, JsonElement json, JsonObject r) {
        String rest = path.substring(path.indexOf("/preference/") + "/preference/".length());
        if (rest.startsWith("quota")) {
            r.addProperty("quota", favLocQuota);
            r.addProperty("remaining", favLocQuota - favLocUses);
            r.addProperty("status", favLocUses); // the uses spent today: home's banner shows quota less status as those left
        } else if (rest.startsWith("status")) {
            r.addProperty("quota", favLocQuota);
            if (method.equals("POST") && json != null && json.getAsJsonObject().has("enabled")) {
                boolean on = json.getAsJsonObject().get("enabled").getAsBoolean();
                if (on && favLocUses >= favLocQuota) { // the day's uses (completed favourite-location jobs) are spent
                    r.addProperty("status", 0);
                    r.addProperty("quotaExhausted", true);
                    return new Object[]{200, r};
                }
                favLocEnabled = on;
                r.addProperty("status", 1); // a switch done (on or off); 0 is read as a failure
                return new Object[]{200, r};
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
            for (JsonObject known : pois) { // the place's subtitle (the request carries none), as the search gave it
                if (!loc.has("subtitle") && known.has("subtitle") && string(known, "poiId") != null && string(known, "poiId").equals(string(loc, "poiId"))) {
                    loc.add("subtitle", known.get("subtitle"));
                }
            }
            for (JsonObject known : favLocs) { // or as it was saved before
                if (!loc.has("subtitle") && known.has("subtitle") && string(known, "poiId") != null && string(known, "poiId").equals(string(loc, "poiId"))) {
                    loc.add("subtitle", known.get("subtitle"));
                }
            }
            favLocs.removeIf(saved -> string(saved, "poiId") != null && string(saved, "poiId").equals(string(loc, "poiId")));
            favLocs.add(loc);
            r.addProperty("status", 1);
        } else if (rest.startsWith("favorite-locations")) { // each with its distance (km) from where the driver is
            JsonArray saved = new JsonArray();
            for (JsonObject loc : favLocs) {
                JsonObject copy = loc.deepCopy();
                if (params.containsKey("lat") && params.containsKey("lng")) {
                    copy.addProperty("distance", kilometres(Double.parseDouble(params.get("lat")), Double.parseDouble(params.get("lng")),
                            number(loc, "latitude", 0), number(loc, "longitude", 0)));
                }
                saved.add(copy);
            }
            r.add("savedList", saved);
            r.add("recentList", new JsonArray());
        } else {
            return new Object[]{404, r};
        }
        return new Object[]{200, r};
    }

    // ------------------------------------------------------------------ helpers

    /** A top-up accepted now: first in the credit history (221), as a Transaction with its amount and the balance after it. */
    private void creditTransaction(double amount, String method) {
        JsonObject t = new JsonObject();
        t.addProperty("refNo", "TX-" + nextId++);
        t.addProperty("datetime", System.currentTimeMillis());
        t.addProperty("type", "Top-up");
        t.addProperty("amount", amount);
        t.addProperty("endingBalance", balance);
        t.addProperty("method", method);
        transactions.add(0, t);
    }

    /** A cash-out (or payment) of the cash wallet accepted now: first in its history, as a CashTransaction (debit, balance after it, RFC 3339 time). */
    private void cashTransaction(String debit, String description) {
        JsonObject t = new JsonObject();
        t.addProperty("id", "co" + nextId);
        t.addProperty("txID", "co" + nextId++);
        t.addProperty("debit", debit);
        t.addProperty("balance", new java.math.BigDecimal(cashBalance).setScale(new java.math.BigDecimal(debit).scale(),
                java.math.RoundingMode.HALF_UP).toPlainString());
        t.addProperty("description", description);
        t.addProperty("timestamp", java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
        cashTransactions.add(0, t);
    }

    /** The statement of the week from startDate to endDate, or the one given for as many weeks ago, or null. */
    private JsonObject statement(String startDate, String endDate) {
        JsonObject statement = statements.get(startDate + "/" + endDate);
        return statement != null || startDate == null ? statement : statements.get("-" + Math.floorDiv(daysAgo(startDate), 7));
    }

    /** The item's "startDaysAgo" and "endInDays" as its "startTime" and "endTime" (ms). */
    private static void period(JsonObject item) {
        if (item.has("startDaysAgo")) {
            item.addProperty("startTime", System.currentTimeMillis() - 86400000L * (long) number(item, "startDaysAgo", 0));
        }
        if (item.has("endInDays")) {
            item.addProperty("endTime", System.currentTimeMillis() + 86400000L * (long) number(item, "endInDays", 0));
        }
    }

    /** Now less the item's "minutesAgo" and "daysAgo", in ms. */
    private static long ago(JsonObject item) {
        return System.currentTimeMillis() - 60000L * (long) number(item, "minutesAgo", 0) - 86400000L * (long) number(item, "daysAgo", 0);
    }

    /** The great-circle distance in km between two points. */
    private static double kilometres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Whether the dotted version is older than the other (null: no other, not older). */
    private static boolean older(String version, String other) {
        if (other == null) {
            return false;
        }
        String[] a = version.split("\\.");
        String[] b = other.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length && a[i].matches("\\d+") ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length && b[i].matches("\\d+") ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }

    /** Days from the ISO date (yyyy-MM-dd) to today, in this machine's time zone. */
    private static long daysAgo(String date) {
        try {
            java.time.LocalDate today = java.time.Instant.ofEpochMilli(System.currentTimeMillis()).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
            return java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(date), today);
        } catch (RuntimeException notADate) {
            return Long.MIN_VALUE;
        }
    }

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
