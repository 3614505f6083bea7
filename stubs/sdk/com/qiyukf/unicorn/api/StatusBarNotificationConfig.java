// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api), which no registry serves.
// Status-bar notification settings; the app uses the defaults.
package com.qiyukf.unicorn.api;

public class StatusBarNotificationConfig {
}
