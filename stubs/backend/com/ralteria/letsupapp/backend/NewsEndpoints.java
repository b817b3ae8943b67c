// Part of the backend stand-in (see Backend.java), for reading news: the media files the
// seed names ("/media/x.jpg", Endpoints turns them into this server's URLs). Each is made from its path,
// so the app's image loads and its downloads (share on WhatsApp, save an image) get a real file.
package com.ralteria.letsupapp.backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import javax.imageio.ImageIO;

final class NewsEndpoints {
    private NewsEndpoints() { }

    /** The file at media/NAME: a 64x64 picture shaded from a colour taken from the name for .jpg and .png, the name's bytes otherwise. */
    static byte[] media(String path) {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        if (ext.equals("wav")) return MediaEndpoints.wav(path);
        if (!ext.equals("jpg") && !ext.equals("png")) return path.getBytes(StandardCharsets.UTF_8);
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        // shaded like a photograph: the colour greyer to the right and darker downwards, so a picture has
        // the light, muted and dark tones that the app's palette code looks for
        Color colour = new Color(path.hashCode() & 0xffffff);
        float[] hsb = Color.RGBtoHSB(colour.getRed(), colour.getGreen(), colour.getBlue(), null);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++)
            img.setRGB(x, y, Color.HSBtoRGB(hsb[0], hsb[1] * (1 - x / 80f), hsb[2] * (1 - y / 80f)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, ext.equals("jpg") ? "jpeg" : "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static String contentType(String path) {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "jpg": return "image/jpeg";
            case "png": return "image/png";
            case "mp4": return "video/mp4";
            case "mp3": return "audio/mpeg";
            default: return "application/octet-stream";
        }
    }
}
