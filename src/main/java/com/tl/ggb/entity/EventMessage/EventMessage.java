/*
 * Event payload whose only state is the public isRefresh flag, false until assigned.
 */
package com.tl.ggb.entity.EventMessage;

public class EventMessage {
    public EventMessage(){

    }

    public boolean isRefresh;
}
