/*
 * Pairs a question string with an asnswer string, each with a getter and setter. toString prints
 * both quoted and shows 'null' for either one left unset.
 */
package com.renrarel.models;

public class FagResult {


    private String question,asnswer;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAsnswer() {
        return asnswer;
    }

    public void setAsnswer(String asnswer) {
        this.asnswer = asnswer;
    }

    @Override
    public String toString() {
        return "FagResult{" +
                "question='" + question + '\'' +
                ", asnswer='" + asnswer + '\'' +
                '}';
    }
}
