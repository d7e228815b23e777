package standin;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;

/** Drives the server stand-in with the bytes the app's socket and REST clients send. */
public class StandInTest {

    private final StandIn standIn = new StandIn();

    @After
    public void stop() throws Exception {
        standIn.stop();
    }

    @Test
    public void loginThenBalanceFollowsState() throws Exception {
        JsonObject profile = new JsonObject();
        profile.addProperty("username", "driver1");
        standIn.addAccount("352099001761481", "tok", "pw", profile).setBalance(12.5).start();
        try (Socket socket = new Socket("127.0.0.1", standIn.port())) {
            OutputStream out = socket.getOutputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));

            out.write("{\"type\":202,\"payload\":{\"imei\":\"352099001761481\",\"deviceId\":\"d\"},\"version\":2}\r\n".getBytes(StandardCharsets.UTF_8));
            JsonObject ack = new JsonParser().parse(in.readLine()).getAsJsonObject();
            assertEquals(202, ack.get("type").getAsInt());
            assertEquals(0, ack.getAsJsonObject("payload").get("code").getAsInt());
            assertEquals("driver1", ack.getAsJsonObject("payload").get("username").getAsString());

            out.write("{\"type\":219,\"payload\":{},\"version\":0}\r\n".getBytes(StandardCharsets.UTF_8));
            assertEquals(12.5, balanceIn(in.readLine()), 0);
            standIn.setBalance(3);
            out.write("{\"type\":219,\"payload\":{},\"version\":0}\r\n".getBytes(StandardCharsets.UTF_8));
            assertEquals(3, balanceIn(in.readLine()), 0);
        }
    }

    @Test
    public void cashOutOverHttpLowersTheCashBalance() throws Exception {
        standIn.setCashBalance(50).start();
        try (Socket socket = new Socket("127.0.0.1", standIn.port())) {
            String body = "amount=20&signature=s";
            socket.getOutputStream().write(("POST /v1/drivers/self/cash/SGD/request/?msgID=m1 HTTP/1.1\r\nHost: x\r\n"
                    + "Content-Type: application/x-www-form-urlencoded\r\nContent-Length: " + body.length() + "\r\n\r\n" + body)
                    .getBytes(StandardCharsets.UTF_8));
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            assertEquals("HTTP/1.1 200 OK", in.readLine());
        }
        assertEquals(30, standIn.cashBalance(), 0);
    }

    private static double balanceIn(String line) {
        return new JsonParser().parse(line).getAsJsonObject().getAsJsonObject("payload").get("balance").getAsDouble();
    }
}
