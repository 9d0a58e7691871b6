// Stand-in for the Bukkit API's CommandSender: who gets a command's answers.
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);
}
