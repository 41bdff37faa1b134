/*
 * Sends media and location messages from alice to bob through the engine. Test files are written
 * into the application's cache directory. sendAndDownload logs both users in, sends with an upload
 * Progress, takes bob's live copy, downloads it with a download Progress and compares the bytes
 * with what was written. Each test then checks what its content type carries: an image's size and
 * thumbnail, a voice or video duration, or a location's coordinates and poi text.
 */
package com.pelvavia.engine.chat.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.pelvavia.engine.Engine;
import com.pelvavia.engine.ImServerTestBase;
import com.pelvavia.engine.chat.ChatType;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Random;

import javax.imageio.ImageIO;

public class MediaMessageTest extends ImServerTestBase {

    private static File file(String name, byte[] bytes) throws IOException {
        // Files go into the Robolectric application's cache directory; an earlier file with the
        // same name is overwritten.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    private static byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        // The size is used as the seed, so a given size yields the same bytes on every run.
        new Random(size).nextBytes(bytes);
        return bytes;
    }

    /**
     * alice sends the content to bob with upload progress; bob receives it live and downloads the
     * file with progress; the downloaded bytes are the sent ones.
     */
    private ChatMessage sendAndDownload(ChatMessageMediaContent content, byte[] bytes) throws IOException {
        Engine alice = login("alice");
        Engine bob = login("bob");
        // The listener is set up before the send so that bob's live message is not missed.
        Events atBob = listen(bob, "message:" + bob.getChatManager().getConversation(ChatType.SINGLE, id(alice)).getConversationId());
        Progress upload = new Progress();

        // The three-argument sendMessage reports upload progress to upload.
        ChatMessage sent = ImServerTestBase.<ChatMessage>await(cb -> alice.getChatManager()
                .sendMessage(new ChatMessage(ChatType.SINGLE, id(bob), content), cb, upload));
        // Only the last reported value is checked: progress must end at 100.
        assertEquals(100, (int) upload.values.get(upload.values.size() - 1));
        // Once uploaded, the sender's copy holds the file's url.
        assertNotNull(sent.getContent().getFile().getUrl());

        ChatMessage received = atBob.next();
        Progress download = new Progress();
        // download answers the local path, and that path must also be stored in the received
        // message's file entity.
        String path = ImServerTestBase.<String>await(cb -> ((ChatMessageMediaContent) received.getContent()).download(cb, download));
        assertEquals(100, (int) download.values.get(download.values.size() - 1));
        assertEquals(path, received.getContent().getFile().getFilePath());
        // The downloaded bytes must match the written ones exactly.
        assertArrayEquals(bytes, Files.readAllBytes(new File(path).toPath()));
        return received;
    }

    @Test
    public void aPictureGoesWithItsThumbnailAndSize() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The test never sets a width or height, so the 640 by 480 checked below are taken from
        // the image itself on the way.
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "png", png);
        ChatMessageImageContent content = new ChatMessageImageContent();
        content.setFile(new ChatMessageFileEntity(file("photo.png", png.toByteArray()).getPath()));

        ChatMessageImageContent received = (ChatMessageImageContent) sendAndDownload(content, png.toByteArray()).getContent();

        // A thumbnail url is present even though none was supplied.
        assertNotNull(received.getFile().getThumbUrl());
        assertEquals(640, received.getWidth());
        assertEquals(480, received.getHeight());
    }

    @Test
    public void aVoiceMessageKeepsItsDuration() throws IOException {
        byte[] bytes = randomBytes(300_000);
        ChatMessageVoiceContent content = new ChatMessageVoiceContent();
        content.setFile(new ChatMessageFileEntity(file("voice.amr", bytes).getPath()));
        // The duration is set on the file entity and must come back unchanged; the comparison uses
        // a delta of 0.
        content.getFile().setDuration(3.5);

        assertEquals(3.5, ((ChatMessageVoiceContent) sendAndDownload(content, bytes).getContent()).getDuration(), 0);
    }

    @Test
    public void aVideoIsSentAndDownloaded() throws IOException {
        byte[] bytes = randomBytes(1_000_000);
        ChatMessageVideoContent content = new ChatMessageVideoContent();
        content.setFile(new ChatMessageFileEntity(file("clip.mp4", bytes).getPath()));
        content.getFile().setDuration(7);

        assertEquals(7, ((ChatMessageVideoContent) sendAndDownload(content, bytes).getContent()).getDuration(), 0);
    }

    @Test
    public void aLocationMessageCarriesTheDevicePosition() {
        // Granting fine location and simulating a GPS fix lets getLocation answer inside
        // Robolectric.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        Engine alice = login("alice");
        Engine bob = login("bob");
        Events atBob = listen(bob, "message:" + bob.getChatManager().getConversation(ChatType.SINGLE, id(alice)).getConversationId());

        // getLocation answers the simulated fix, which then becomes the location content.
        Location found = ImServerTestBase.<Location>await(cb -> alice.getChatManager().getLocation(cb));
        ChatMessage sent = send(alice, ChatType.SINGLE, id(bob), new ChatMessageLocationContent(found));

        ChatMessageLocationEntity received = atBob.<ChatMessage>next().getContent().getLocation();
        assertEquals(31.2304, received.getLatitude(), 1e-9);
        assertEquals(121.4737, received.getLongitude(), 1e-9);
        // The poi text is the latitude and longitude, each with five decimals and joined by ", "
        // (31.2304 becomes 31.23040), and the sender's copy carries the same text.
        assertEquals("31.23040, 121.47370", received.getPoi());
        assertEquals(received.getPoi(), sent.getContent().getLocation().getPoi());
    }
}
