package com.dorvatix.travelstickers;

public class Sticker {
    private String mURL; //URL of the remotely held image
    private String[] mKeywords; //Search keywords for returning the sticker in custom search
    private String mName; //Name of the sticker

    public Sticker(String URL, String keywords, String name){
        mURL = URL;
        // Splits on commas without trimming, so "beach, sun" yields " sun". A null string throws
        // NullPointerException.
        mKeywords = keywords.split(",");
        mName = name;
    }

    public String getURL(){
        return mURL;
    }

    public String[] getKeywords(){
        // Returns the stored array itself, so caller changes affect this sticker.
        return mKeywords;
    }

    public String getName() {
        return mName;
    }

    public void setURL(String URL) {
        this.mURL = URL;
    }

    public void setKeywords(String keywords) {
        this.mKeywords = keywords.split(",");
    }

    public void setName(String name) {
        this.mName = name;
    }
}
