/*
 * Robolectric tests for MiscHelpers' parsers and encoders: YAML from a string or a file,
 * single-value JSON, a Google Pay JSON result into payment info with billing details, a challenge
 * error JSON into an authentication result, Data Matrix encoding of non-ASCII text, and country
 * dialling prefixes. Each test builds its input inline and checks the parsed fields, so the tests
 * share no state.
 */
package app.helpers;

import static org.junit.Assert.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import datamatrix.EncoderContext;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import payments.PaymentInfo;
import phone.CountryCodes;
import phone.KnownCountry;
import phone.UnknownCountry;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the app's own Application is not built yet
public class MiscHelpersParsingTest {
    @Test
    public void yamlStringAndFileParseToTheirContent() throws Exception {
        // YAML scalars come back typed: 1 is an Integer and the flow list is a List of Strings.
        Map<?, ?> root = (Map<?, ?>) MiscHelpers.parseString("a: 1\nb: [x, y]\n").root;
        assertEquals(1, root.get("a"));
        assertEquals(List.of("x", "y"), root.get("b"));
        File file = File.createTempFile("misc", ".yaml");
        Files.write(file.toPath(), "name: rider\n".getBytes(StandardCharsets.UTF_8));
        assertEquals(Map.of("name", "rider"), MiscHelpers.parseFile(file).root);
    }

    @Test
    public void jsonParsesOneValueAndRejectsTrailingContent() {
        JsonElement element = MiscHelpers.parseJson("{\"a\": [1, 2]}");
        assertEquals(2, element.getAsJsonObject().getAsJsonArray("a").size());
        // An empty string gives JsonNull rather than an error; two values, or a key with no value,
        // throw JsonSyntaxException.
        assertTrue(MiscHelpers.parseJson("").isJsonNull());
        assertThrows(JsonSyntaxException.class, () -> MiscHelpers.parseJson("1 2"));
        assertThrows(JsonSyntaxException.class, () -> MiscHelpers.parseJson("{\"a\": }"));
    }

    @Test
    public void googlePayMethodBecomesCardParamsWithBillingDetails() throws Exception {
        // The token is itself a JSON string nested inside tokenizationData.
        String token = "{\"id\":\"tok_1\",\"type\":\"card\",\"card\":{\"brand\":\"Visa\",\"tokenization_method\":\"android_pay\"}}";
        JSONObject json = new JSONObject()
                .put("email", "ann@example.com")
                .put("paymentMethodData", new JSONObject()
                        .put("tokenizationData", new JSONObject().put("token", token))
                        .put("info", new JSONObject().put("billingAddress", new JSONObject()
                                .put("name", "Ann").put("address1", "1 Main St").put("locality", "Springfield")
                                .put("countryCode", "US").put("phoneNumber", "555"))));
        PaymentInfo info = new MiscHelpers().parseGooglePayMethod(json);
        // The token's id ends up under card as token, and the card's attribution is GooglePay.
        assertEquals(Map.of("token", "tok_1"), info.fields.get("card"));
        assertEquals(Set.of("GooglePay"), info.card.attribution);
        // The email sits at the top level of the JSON yet is read back as a billing detail, next
        // to the name from billingAddress.
        assertEquals("ann@example.com", MiscHelpers.billingDetail(info, "email"));
        assertEquals("Ann", MiscHelpers.billingDetail(info, "name"));
        assertEquals("1 Main St", info.billingDetails.address.line1);
        assertEquals("Springfield", info.billingDetails.address.city);
        // billingDetail returns null for address, which is read instead through
        // billingDetails.address.
        assertNull(MiscHelpers.billingDetail(info, "address"));
    }

    @Test
    public void authenticationErrorNamesItsComponent() throws Exception {
        JSONObject json = new JSONObject().put("errorComponent", "A").put("errorCode", "203").put("sdkTransID", "t-1");
        challenge.AuthenticationResult result = MiscHelpers.parseAuthenticationResult(json);
        // The one-letter component "A" maps to Acs; without errorComponent the field stays null.
        assertEquals(challenge.ErrorComponent.Acs, result.errorComponent);
        assertEquals("t-1", result.sdkTransId.value);
        assertNull(MiscHelpers.parseAuthenticationResult(new JSONObject()).errorComponent);
    }

    @Test
    public void dataMatrixBase256RandomisesLengthAndBytes() {
        // 231 is written before encode, so the eight expected codewords are that 231, a length and
        // the six data bytes, each randomised by position, filling a symbol whose data capacity is
        // exactly 8.
        EncoderContext context = new EncoderContext("\u00ab\u00e4\u00f6\u00fc\u00e9\u00bb");
        context.writeCodeword((char) 231);
        new MiscHelpers().encode(context);
        int[] expected = {231, 44, 108, 59, 226, 126, 1, 104};
        assertEquals(expected.length, context.codewords.length());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], context.codewords.charAt(i));
        }
        assertEquals(8, context.symbolInfo.dataCapacity);
    }

    @Test
    public void dataMatrixSegmentEndsWhereDigitsFollow() {
        // Four non-ASCII characters are followed by ten digits: encoding stops at position 4,
        // where the digits start, and sets newEncoding to 0, leaving five codewords: a length plus
        // four bytes.
        EncoderContext context = new EncoderContext("\u00ab\u00e4\u00f6\u00fc1234567890");
        new MiscHelpers().encode(context);
        assertEquals(0, context.newEncoding);
        assertEquals(4, context.position);
        assertEquals(5, context.codewords.length());
        // the length codeword 4, randomised at position 1 by 1 * 149 % 255 + 1 = 150
        assertEquals(154, context.codewords.charAt(0));
    }

    @Test
    public void countryForCodeFindsDiallingPrefixes() {
        // Lookup ignores case: "us" and "DE" both resolve.
        CountryCodes us = MiscHelpers.countryForCode("us");
        assertTrue(us instanceof KnownCountry);
        assertEquals("+1", us.prefix());
        assertEquals("US", us.countryCode());
        assertEquals("+49", MiscHelpers.countryForCode("DE").prefix());
        CountryCodes unknown = MiscHelpers.countryForCode("zz");
        assertTrue(unknown instanceof UnknownCountry);
        assertEquals("", unknown.prefix());
        // An unknown country's filterInput keeps only the digits, so "+49 (15)" becomes 4915.
        assertEquals("4915", unknown.filterInput("+49 (15)"));
    }
}
