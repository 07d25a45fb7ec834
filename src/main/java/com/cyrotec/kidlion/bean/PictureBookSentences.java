package com.cyrotec.kidlion.bean;

/**
 * One sentence of a picture book page.
 */
public class PictureBookSentences {

    private String text; //句子
    private String audio; //音频url

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }
}
