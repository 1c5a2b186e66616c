/*
 * Exercises the licence checks from outside: the listing entry point, validateLicense with one
 * wrong field per case, the text round trip of LicenseData, and the key file reader. outcome turns
 * a ListException into one string of code and message, so each assertion checks both at once. The
 * static LicenseState values are captured when the test instance is built and written back after
 * each test, so whatever a check changes there does not reach later tests. Key files are written
 * only under a TemporaryFolder, and tempContext points the servlet context at that folder.
 */
package com.ixmevio.framework.galileo.support.s.l;

import static org.junit.Assert.assertEquals;

import com.ixmevio.framework.galileo.support.base.LicenseState;
import com.ixmevio.framework.galileo.support.base.PC;
import com.ixmevio.framework.galileo.support.components.ListException;
import com.ixmevio.framework.galileo.support.components.ListVariables;
import com.ixmevio.framework.galileo.support.s.e.LicenseManager;
import com.ixmevio.framework.galileo.support.s.l.ext.LExt;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.zip.CRC32;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.mock.web.MockServletContext;

/**
 * The licence check refuses: no test here writes a valid key file or makes the listing pass.
 */
public class LicenseCheckTest {

    /**
     * One day in milliseconds, 86,400,000; the L suffix makes the product a long, like the
     * timestamps it is added to.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    @Rule
    public TemporaryFolder fTemp = new TemporaryFolder();

    /**
     * JUnit 4 builds a new instance for each test method, so these initialisers snapshot the state
     * just before each test.
     */
    private final long fCT = LicenseState.getcT();
    private final boolean fExp = LicenseState.isexp();
    private final boolean fExpV = LicenseState.isexpv();

    @After
    public void restoreLicenseState() {
        LicenseState.setcT(fCT);
        LicenseState.setexp(fExp);
        LicenseState.setexpv(fExpV);
    }

    /**
     * Unlike Runnable, run may throw checked exceptions, so the lambdas can call methods declared
     * to throw Exception.
     */
    private interface Check {
        void run() throws Exception;
    }

    /** "code message" of the ListException thrown, or "accepted". */
    private static String outcome(Check aCheck) throws Exception {
        try {
            aCheck.run();
            return "accepted";
        } catch (ListException e) {
            // Any other exception type escapes outcome and fails the test instead of becoming a
            // result string.
            return e.getec() + " " + e.getMessage();
        }
    }

    /** A context whose real paths lie under the temp dir, not under any webapp. */
    private PC tempContext() {
        // The base path is a file: URL, so the mock context resolves resources and real paths
        // inside the temp folder.
        return new PC(new MockServletContext("file:" + fTemp.getRoot().getAbsolutePath()));
    }

    @Test
    public void listingWithoutKeyFileIsRefused() throws Exception {
        // getL rethrows its coded exception by message alone, so the code is C_S_L, not C_L_N_F
        assertEquals("-1 LICENSE FILE NOT FOUND", outcome(() -> ListVariables.performListing(tempContext())));
    }

    @Test
    public void validateLicenseRules() throws Exception {
        long now = System.currentTimeMillis();
        // Each case breaks one rule of an accepted base (type 1001, version 1.5, issued yesterday,
        // expiring tomorrow), so the code and message show which check fired: type, major, minor,
        // expiry already past, or issue date still ahead.
        assertEquals("0 PRODUCT TYPE CONFLICT", validate(1002, 1, 5, now - DAY, now + DAY));
        assertEquals("1 MAJOR VERSION CONFLICT", validate(1001, 2, 5, now - DAY, now + DAY));
        assertEquals("2 MINOR VERSION CONFLICT", validate(1001, 1, 4, now - DAY, now + DAY));
        assertEquals("2 YOUR LICENSE EXPIRED", validate(1001, 1, 5, now - 2 * DAY, now - DAY));
        assertEquals("3 YOUR LICENSE EXPIRED", validate(1001, 1, 5, now + 2 * DAY, now + 10 * DAY));
        // the non-expirable mark skips both date checks, which these dates would fail
        assertEquals("accepted", validate(1001, 1, 5, now + 2 * DAY, 1111111111L));
    }

    /**
     * The license number N-1 and one copy are fixed, so only the five arguments differ between
     * cases.
     */
    private static String validate(int aType, int aMajor, int aMinor, long anIssued, long anExpires) throws Exception {
        LicenseData license = new LicenseData(aType, aMajor, aMinor, "N-1", 1, anIssued, anExpires);
        return outcome(() -> new LicenseManager().validateLicense(license));
    }

    @Test
    public void licenseDataRoundTrip() {
        // Every field must survive toString followed by fromString, and the copy read back must
        // report itself valid.
        LicenseData written = new LicenseData(1001, 1, 5, "A-7", 3, 10L, 20L);
        LicenseData read = new LicenseData();
        read.fromString(written.toString());
        assertEquals("true 1001 1 5 A-7 3 10 20", read.isValid() + " " + read.getProductType() + " "
                + read.getMajorVersion() + " " + read.getMinorVersion() + " " + read.getLicenseNumber() + " "
                + read.getNumberOfCopies() + " " + read.getIssueDate() + " " + read.getExpirationDate());
    }

    @Test
    public void readerRefusesCorruptedAndUndecodableFiles() throws Exception {
        // The file goes into a WEB-INF folder under the temp root; the reader, given tempContext,
        // reaches it, as the corruption outcome below shows.
        File keyFile = new File(fTemp.newFolder("WEB-INF"), "webgalileo.key");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The payload is a serialized byte[][] with a single three-byte row; its CRC32 is the
        // value the file header is checked against.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new byte[][] { { 1, 2, 3 } });
        }
        byte[] payload = bytes.toByteArray();
        CRC32 crc = new CRC32();
        crc.update(payload);
        LExt reader = LicenseFactory.getLicenseExtension();
        reader.setPresentationContext(tempContext());

        // A header CRC one above the payload's real value must be reported as a corrupted file.
        writeKeyFile(keyFile, crc.getValue() + 1, payload);
        assertEquals("-1 LICENSE FILE IS CORRUPTED", outcome(reader::getL));
        // a matching CRC reaches CD, which the zero placeholder modulus refuses
        writeKeyFile(keyFile, crc.getValue(), payload);
        assertEquals("-1 BigInteger: modulus not positive", outcome(reader::getL));
    }

    /**
     * Layout written: an eight-byte big-endian CRC from writeLong, then the payload bytes
     * unchanged.
     */
    private static void writeKeyFile(File aFile, long aCrc, byte[] aPayload) throws Exception {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(aFile))) {
            out.writeLong(aCrc);
            out.write(aPayload);
        }
    }
}
