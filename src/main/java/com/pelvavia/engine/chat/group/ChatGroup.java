/*
 * Carries a group as the IM server describes it: its id, its owner and the public and
 * userCanInvite flags, which have no setters and are filled only by deserialization.
 */
package com.pelvavia.engine.chat.group;

/**
 * A group on the IM server; its name and description live on the demo server.
 */
public class ChatGroup {
    private String groupId;
    private boolean isPublic;
    private boolean userCanInvite;
    private String owner;

    public String getGroupId() {
        return groupId;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public boolean userCanInvite() {
        return userCanInvite;
    }

    public String getOwner() {
        return owner;
    }
}
